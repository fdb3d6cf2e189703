/*
 * Declares two Koin modules: one builds seven view models from dependencies resolved by get(), and
 * the other supplies a shared MainApi obtained from RetrofitServiceProvider.
 */
package com.bririvik.elcake.di

import android.os.Bundle
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.data.net.RetrofitServiceProvider
import com.bririvik.elcake.module.addbirthday.AddBirthdayViewModel
import com.bririvik.elcake.module.birthdaycake.BirthdaycakeViewModel
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckViewModel
import com.bririvik.elcake.module.birthdaycountdown.CountdownListViewModel
import com.bririvik.elcake.module.birthdayshare.BirthdayShareViewModel
import com.bririvik.elcake.module.home.HomeTabViewModel
import com.bririvik.elcake.module.mine.MineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    val viewModelModule = module {
        // Whoever requests this view model must pass the Bundle as an injection parameter; each
        // get() resolves one constructor dependency from the loaded modules.
        viewModel { (args: Bundle) -> BirthdayShareViewModel(get(), get(), args) }
        viewModel { (args: Bundle) -> BirthdayCheckViewModel(get(), get(), args) }
        viewModel { (args: Bundle) -> AddBirthdayViewModel(get(), get(), args) }
        viewModel { CountdownListViewModel(get(), get()) }
        viewModel { BirthdaycakeViewModel(get(), get()) }
        viewModel { MineViewModel(get(), get()) }
        viewModel { HomeTabViewModel(get()) }
    }

    val netModule = module {
        // single builds the API once, on first request, and hands that same instance to every
        // later injection.
        single<MainApi> { RetrofitServiceProvider().mainApi }
    }
}
