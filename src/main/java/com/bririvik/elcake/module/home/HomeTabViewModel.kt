/*
 * View model for the home tab screen, with no state beyond its base class.
 */
package com.bririvik.elcake.module.home

import android.app.Application
import com.bririvik.elcake.module.base.MYBaseViewModel

class HomeTabViewModel(val app: Application):MYBaseViewModel(app) {
}
