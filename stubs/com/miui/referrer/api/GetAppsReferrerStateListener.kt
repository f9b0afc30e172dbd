// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer:homereferrer, which no
// registry here serves). AppsFlyer's SDK loads this listener type when it starts; no GetApps store
// is on this device, so nothing implements or calls it here.
package com.miui.referrer.api

interface GetAppsReferrerStateListener
