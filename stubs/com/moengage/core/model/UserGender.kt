// Stand-in for the MoEngage SDK's user gender (see com/moe/pushlibrary/MoEHelper.kt).
package com.moengage.core.model

enum class UserGender { MALE, FEMALE, OTHER }
