package in.glg.container.views.adapters;

import in.glg.container.SMSRetrieverBroadcastReceiver;

/** The login screen's SMS receiver: the container's SMS Retriever receiver under this name. */
public class SmsBroadcastReceiver extends SMSRetrieverBroadcastReceiver {
}
