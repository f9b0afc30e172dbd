// Stand-in for the Freshchat support SDK's exception (see ../Freshchat.kt): a call that the SDK's
// state doesn't allow.
package com.freshchat.consumer.sdk.exception

class MethodNotAllowedException(message: String) : Exception(message)
