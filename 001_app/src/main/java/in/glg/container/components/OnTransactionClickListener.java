/*
 * Four of these callbacks carry the row's report type and JSON, and OnInitFlowBack carries the
 * JSON alone. The TDS tap carries its own tax-history data, and the credits tap carries its own
 * JSON payload.
 */
package in.glg.container.components;

import com.gl.platformmodule.model.report.ReportType;
import com.gl.platformmodule.model.withdraw.TaxHistoryData;

import org.json.JSONObject;

/** The wallet's transaction rows report their taps (details, repeat, track, rating, TDS) here. */
public interface OnTransactionClickListener {
    void OnTransactionClick(ReportType type, JSONObject transaction);

    void OnRepeatClick(ReportType type, JSONObject transaction);

    void OnTrackClick(ReportType type, JSONObject transaction);

    void OnGiveRatingClick(ReportType type, JSONObject transaction);

    void OnTDSClick(TaxHistoryData data);

    void OnCreditsClick(JSONObject jsondata);

    void OnInitFlowBack(JSONObject transaction);
}
