package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the ViewBinding class that the receiver's class (or a superclass) names as a type
 * argument, through its static inflate(LayoutInflater, ViewGroup, boolean) with attachToRoot false.
 */
fun Any.invokeInflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        val cls = ((type as? ParameterizedType)?.actualTypeArguments ?: emptyArray())
            .filterIsInstance<Class<*>>().firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
        if (cls != null) {
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            return inflate.invoke(null, inflater, container, false) as ViewBinding
        }
        type = (((type as? ParameterizedType)?.rawType ?: type) as? Class<*>)?.genericSuperclass
    }
    throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
}
