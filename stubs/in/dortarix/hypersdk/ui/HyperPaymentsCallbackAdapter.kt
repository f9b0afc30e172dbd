// Stand-in for the Hyper payments SDK's callback adapter (see in/dortarix/services/HyperServices.kt):
// a HyperPaymentsCallback for a caller that gives only onEvent.
package `in`.dortarix.hypersdk.ui

abstract class HyperPaymentsCallbackAdapter : HyperPaymentsCallback
