package app.network.api

/** ServiceLocator creates this service; no caller in the program sends a request through it yet. */
interface ReferralHashApi
