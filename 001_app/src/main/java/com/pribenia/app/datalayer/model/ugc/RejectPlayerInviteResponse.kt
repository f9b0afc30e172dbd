/*
 * Response to rejecting an invite; its only field has type Void, so it holds no usable content.
 */
package com.pribenia.app.datalayer.model.ugc

class RejectPlayerInviteResponse(val nothing: Void)
