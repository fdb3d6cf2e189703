package com.bririvik.elcake.widget.tab

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/*
 * Robolectric's own TabHost shadow fakes the tab host (tab views go into the host, not its
 * TabWidget). These shadows replace it and its TabSpec shadow and run the real framework code.
 * Named in robolectric.properties.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
