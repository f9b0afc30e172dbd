/*
 * Names two indicator kinds, RAKE_DETAILS and TDS_POLICY, as plain constants.
 */
package com.pribenia.app.ui.gamedetail.financialwidget

enum class IndicatorType {
    RAKE_DETAILS, TDS_POLICY,
}
