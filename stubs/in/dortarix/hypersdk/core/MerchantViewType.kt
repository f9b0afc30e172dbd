// Stand-in for the Hyper payments SDK's view slots (see in/dortarix/services/HyperServices.kt).
package `in`.dortarix.hypersdk.core

enum class MerchantViewType { HEADER, HEADER_ATTACHED, FOOTER, FOOTER_ATTACHED }
