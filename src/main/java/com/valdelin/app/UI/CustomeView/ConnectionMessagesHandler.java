/*
 * A LinearLayout panel that reports the progress of a network process as a stack of message rows.
 * It also holds accept, cancel and retry buttons, a progress bar with count and percent texts, and
 * a server message line. The caller sets the process type and a listener, then calls update with
 * each state. update clears the rows and buttons and rebuilds the whole row sequence for that
 * state from getMessageView, whose texts depend on processType. Button clicks and a finished
 * success are posted to the main looper and sent to ConnectionPanelHandlerInterface. The flags
 * updateNeededError, ACTIVATION_FAILED and waitingForResponse carry over between update calls and
 * change what a later FAILED or SUCCESSFUL shows.
 */
package com.valdelin.app.UI.CustomeView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;

public class ConnectionMessagesHandler extends LinearLayout implements View.OnClickListener {

    private Context context;

    private ProgressBar progress;

    private LinearLayout list;
    private TextView progressCount;
    private TextView progressPercent;


    /**
     * Set each time UPDATE_NEEDED is drawn. The next FAILED clears it and draws UPDATE_NEEDED
     * again instead of the failure rows.
     */
    private boolean updateNeededError = false;
    /**
     * Set by the ACTIVATION_FAILED state and never cleared in this class. Once it is set, FAILED
     * offers accept instead of retry.
     */
    private boolean ACTIVATION_FAILED;
    /**
     * Set by WAITING_FOR_RESPONSE. The next SUCCESSFUL redraws the waiting state once and clears
     * it, so the one after finishes.
     */
    private boolean waitingForResponse = false;

    /**
     * Listener for button and completion events. Calls to it are posted to the main looper and
     * skipped while it is null.
     */
    private ConnectionPanelHandlerInterface cphInterface;

    public void setConnectionPanelHandlerInterface(ConnectionPanelHandlerInterface cphInterface) {
        this.cphInterface = cphInterface;
    }

    /**
     * Defaults to UPDATE. It picks the texts for the FAILED, PROCCESSING and SUCCESSFUL rows. In
     * ACTIVATION mode it also puts an SMS_SENT row first in most sequences and adds a cancel
     * button on success.
     */
    private PROCESS_TYPE processType = PROCESS_TYPE.UPDATE;

    public enum PROCESS_TYPE {
        ACTIVATION,
        REQUEST,
        UPDATE,
        SENDING_DATA


    }

    /**
     * Each of the three constructors stores the context for later inflation and runs init, so the
     * panel is set up whether it is built in code or from XML.
     */
    public ConnectionMessagesHandler(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ConnectionMessagesHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ConnectionMessagesHandler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflates panel_update_messages into this view with attachToRoot true, which is why later
     * findViewById calls on the panel itself find the buttons and progress views. It wires the
     * three buttons to onClick, fixes the progress maximum at 100 so percent values map straight
     * onto the bar, and ends by hiding everything.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.panel_update_messages, this, true);


        v.findViewById(R.id.update_accept).setOnClickListener(this);
        v.findViewById(R.id.update_cancel).setOnClickListener(this);
        v.findViewById(R.id.update_retry).setOnClickListener(this);
        progress = (ProgressBar) findViewById(R.id.progress);
        progress.setMax(100);
        progressCount = (TextView) findViewById(R.id.progress_count);
        progressPercent = (TextView) findViewById(R.id.progress_percent);


        // Fonts are applied to the static panel here. Rows built later are not in the tree yet, so
        // getMessageView applies fonts to each row itself.
        Utility.applyFonts(findViewById(R.id.panel));

        list = (LinearLayout) v.findViewById(R.id.alert_update_messages);


        resetUpdateProgressDialogViews(true);
    }

    /**
     * Builds one detached row for a state from row_update_message, setting its text, its icon and
     * the visibility of its spinner. Finished or error states set an icon and hide the spinner.
     * Ongoing states hide the icon and leave the spinner as the layout has it. States with no
     * case, such as SMS_SENT, WAITING_FOR_RESPONSE, DOWNLOAD and ACTIVATION_FAILED, return the row
     * as the layout defines it.
     */
    public View getMessageView(Context context, Enumerations.STATES state) {
        // Inflated with no parent; the caller adds the row to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.row_update_message, null);


        TextView textView = (TextView) view.findViewById(R.id.message);
        ImageButton imageView = (ImageButton) view.findViewById(R.id.iconImage);
        ProgressBar progressView = (ProgressBar) view.findViewById(R.id.iconProgress);

        switch (state) {
            case CONNECTED:
                textView.setText(R.string.updating_connected);
                imageView.setImageResource(R.drawable.tick);
                progressView.setVisibility(View.GONE);
                break;
            case CONNECTING:
                textView.setText(R.string.updating_connecting);
                imageView.setVisibility(View.GONE);
                break;
            case FAILED:
                // The failure text follows processType, and SENDING_DATA and REQUEST share the
                // same failure message.
                switch (processType) {
                    case ACTIVATION:
                        textView.setText(R.string.activation_checking_failed);
                        break;
                    case SENDING_DATA:
                        textView.setText(R.string.updating_finishFailedSending);
                        break;
                    case REQUEST:
                        textView.setText(R.string.updating_finishFailedSending);
                        break;
                    case UPDATE:
                        textView.setText(R.string.updating_finishFailedUpdating);
                        break;
                }
                imageView.setImageResource(R.drawable.ic_cancel);
                progressView.setVisibility(View.GONE);
                break;

            case PROCCESSING:
                switch (processType) {
                    case ACTIVATION:
                        textView.setText(R.string.send_activation_checking);
                        break;
                    case SENDING_DATA:
                        textView.setText(R.string.sending_data);
                        break;
                    case REQUEST:
                        textView.setText(R.string.sending_fetching);
                        break;
                    case UPDATE:
                        textView.setText(R.string.updating_receiveData);
                        break;
                }
                // Only the icon's visibility is set here. No image is set and the spinner is not
                // hidden, so both keep what the layout gives them.
                imageView.setVisibility(View.VISIBLE);
                break;
            case FETCHING_DATAS:
                textView.setText(R.string.sending_fetching);
                imageView.setVisibility(View.GONE);
                break;
            case AMOUNT_ERROR:
                textView.setText(R.string.send_amountError);
                imageView.setImageResource(R.drawable.ic_cancel);
                progressView.setVisibility(View.GONE);
                break;
            case SENDING_DATA:
                textView.setText(R.string.sending_sendRequests);
                imageView.setVisibility(View.GONE);
                break;
            case SERVER_UNAVAILABLE:
                textView.setText(R.string.updating_serverUnAvailable);
                imageView.setImageResource(R.drawable.ic_cancel);
                progressView.setVisibility(View.GONE);
                break;

            case SMS_SENDING:
                textView.setText(R.string.send_SMS_Sending);
                imageView.setVisibility(View.GONE);
                break;
            case SMS_SENDING_FAILED:
                textView.setText(R.string.send_SMS_Failed);
                imageView.setImageResource(R.drawable.ic_cancel);
                progressView.setVisibility(View.GONE);
                break;

            case SUCCESSFUL:
                switch (processType) {
                    case ACTIVATION:
                        textView.setText(R.string.activation_successfull);
                        break;
                    case SENDING_DATA:

                        textView.setText(R.string.sending_successfullyFinished);
                        break;
                    case REQUEST:
                        textView.setText(R.string.sending_successfullyFinished);
                        break;
                    case UPDATE:
                        textView.setText(R.string.updating_finishedSuccessful);
                        break;
                }
                imageView.setImageResource(R.drawable.tick);
                progressView.setVisibility(View.GONE);
                break;
            case UPDATE_NEEDED:
                textView.setText(R.string.updating_updateNeeded);
                imageView.setImageResource(R.drawable.ic_update);
                progressView.setVisibility(View.GONE);
                break;
            case ACTIVATION_CHECKING:
                textView.setText(R.string.send_activation_checking);
                imageView.setVisibility(View.GONE);
                break;

            case NETWORK_UNAVAILABLE:

                // Inflates a second, fresh row and looks up its views again. The row built at the
                // top of the method is dropped, and only this one is returned.
                view = LayoutInflater.from(context).inflate(R.layout.row_update_message, null);

                textView = (TextView) view.findViewById(R.id.message);
                imageView = (ImageButton) view.findViewById(R.id.iconImage);
                progressView = (ProgressBar) view.findViewById(R.id.iconProgress);

                textView.setText(R.string.updating_networkUnAvailable);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_cancel);
                progressView.setVisibility(View.GONE);
                break;
            case ACTIVATION_FAILED:
                break;
            default:
                break;
        }

        Utility.applyFonts(view);

        return view;
    }


    /**
     * Removes every row and hides the buttons and the progress views. Only all=true also hides the
     * server message line. update passes false, so a message set through resultMessage stays
     * across state changes.
     */
    public void resetUpdateProgressDialogViews(boolean all) {
        list.removeAllViews();

        findViewById(R.id.update_accept).setVisibility(View.GONE);
        findViewById(R.id.update_cancel).setVisibility(View.GONE);
        findViewById(R.id.update_retry).setVisibility(View.GONE);

        progress.setVisibility(View.GONE);
        progressCount.setVisibility(View.GONE);
        progressPercent.setVisibility(View.GONE);

        if (all) {
            findViewById(R.id.alert_update_serverMessage).setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts from an empty list with hidden buttons and re-adds the whole history for
     * the state. For example, PROCCESSING in ACTIVATION mode shows SMS_SENT, CONNECTED and
     * PROCCESSING. SMS_SENDING, SMS_SENDING_FAILED and ACTIVATION_CHECKING show only their own
     * row.
     */
    public void update(Enumerations.STATES state) {

        // Logs every state at error level under the tag UPDATE.
        Log.e("UPDATE", "" + state);

        resetUpdateProgressDialogViews(false);

        switch (state) {
            case CONNECTING:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }
                list.addView(getMessageView(context, Enumerations.STATES.CONNECTING));
                break;
            case CONNECTED:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }
                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));

                break;

            case PROCCESSING:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.PROCCESSING));

                break;
            case FAILED:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                // After UPDATE_NEEDED, a FAILED is redrawn as UPDATE_NEEDED. The nested call
                // resets the views, which drops the SMS_SENT row added just above, and it sets the
                // flag again. So UPDATE_NEEDED, FAILED, FAILED keeps showing UPDATE_NEEDED each
                // time.
                if (updateNeededError) {
                    updateNeededError = false;
                    update(Enumerations.STATES.UPDATE_NEEDED);
                } else {
                    list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                    list.addView(getMessageView(context, Enumerations.STATES.FAILED));

                    // Retry is offered unless an ACTIVATION_FAILED state came earlier, in which
                    // case accept is shown instead; cancel is shown either way.
                    if (!ACTIVATION_FAILED) {
                        findViewById(R.id.update_retry).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.update_accept).setVisibility(View.VISIBLE);

                    }
                    findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);
                }
                break;
            case AMOUNT_ERROR:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.AMOUNT_ERROR));
                findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);

                break;
            case SENDING_DATA:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.SENDING_DATA));
                break;
            case FETCHING_DATAS:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.FETCHING_DATAS));
                break;
            case SMS_SENDING:

                list.addView(getMessageView(context, Enumerations.STATES.SMS_SENDING));

                break;

            case SMS_SENDING_FAILED:

                list.addView(getMessageView(context, Enumerations.STATES.SMS_SENDING_FAILED));

                break;
            case ACTIVATION_CHECKING:

                list.addView(getMessageView(context, Enumerations.STATES.ACTIVATION_CHECKING));

                break;

            // Server unavailable skips the CONNECTED row and offers retry and cancel.
            case SERVER_UNAVAILABLE:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.SERVER_UNAVAILABLE));
                findViewById(R.id.update_retry).setVisibility(View.VISIBLE);
                findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);
                findViewById(R.id.update_retry).setVisibility(View.VISIBLE);
                break;
            case SUCCESSFUL:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                if (waitingForResponse) {
                    // The nested call redraws the waiting state and sets the flag again, so it is
                    // cleared after it: the next SUCCESSFUL reaches the finished branch.
                    update(Enumerations.STATES.WAITING_FOR_RESPONSE);
                    waitingForResponse = false;
                } else {
                    // Finished branch: shows the success rows and the accept button, plus cancel
                    // in ACTIVATION mode, then notifies the listener.
                    list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                    list.addView(getMessageView(context, Enumerations.STATES.SUCCESSFUL));
                    findViewById(R.id.update_accept).setVisibility(View.VISIBLE);

                    if (processType == PROCESS_TYPE.ACTIVATION) {
                        findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);
                    }
                    // The completion callback is posted, so the listener runs after this update
                    // returns, not during it.
                    if (cphInterface != null) {
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            public void run() {

                                cphInterface.connectionPanel_FinishedSuccessfully();

                            }
                        });
                    }
                }


                break;
            case UPDATE_NEEDED:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.UPDATE_NEEDED));
                findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);
                // Arms the flag that turns the next FAILED into a redraw of this state.
                updateNeededError = true;
                break;

            case WAITING_FOR_RESPONSE:
                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.SUCCESSFUL));
                list.addView(getMessageView(context, Enumerations.STATES.WAITING_FOR_RESPONSE));
                findViewById(R.id.update_cancel).setVisibility(View.VISIBLE);
                // Makes the next SUCCESSFUL redraw this waiting state once.
                waitingForResponse = true;
                break;
            // DOWNLOAD shows the processing rows plus the progress bar, count and percent, which
            // percent and count fill in. The next update hides them again through the reset.
            case DOWNLOAD:

                if (processType == PROCESS_TYPE.ACTIVATION) {
                    list.addView(getMessageView(context, Enumerations.STATES.SMS_SENT));
                }

                list.addView(getMessageView(context, Enumerations.STATES.CONNECTED));
                list.addView(getMessageView(context, Enumerations.STATES.PROCCESSING));

                progress.setVisibility(View.VISIBLE);
                progressCount.setVisibility(View.VISIBLE);
                progressPercent.setVisibility(View.VISIBLE);
                break;
            // Only sets the flag. The reset at the top of update has already cleared the rows and
            // buttons, so the panel stays empty until the next state.
            case ACTIVATION_FAILED:
                ACTIVATION_FAILED = true;
                break;
        }
    }

    /**
     * Each button sends its event to the listener through a main-looper post. Without a listener a
     * click does nothing, and the panel's own views are not changed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_accept:

                if (cphInterface != null) {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        public void run() {

                            cphInterface.connectionPanel_accept();

                        }
                    });
                }

                break;

            case R.id.update_cancel:

                if (cphInterface != null) {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        public void run() {

                            cphInterface.connectionPanel_cancel();

                        }
                    });
                }

                break;
            case R.id.update_retry:

                if (cphInterface != null) {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        public void run() {

                            cphInterface.connectionPanel_retry();

                        }
                    });
                }

                break;
        }
    }


    /**
     * Affects only rows built afterwards, so it should be set before the states it is meant to
     * label; rows already shown keep their texts.
     */
    public void setProcessType(PROCESS_TYPE processType) {
        this.processType = processType;
    }


    /**
     * The value is used as given, with no clamping, against the maximum of 100 set in init. For
     * example, 42 shows "42%" and fills 42 of 100.
     */
    public void percent(int value) {
        progressPercent.setText(value + "%");
        progress.setProgress(value);
    }

    /**
     * Shows the counts as current/total, for example 3 and 10 give "3/10".
     */
    public void count(int current, int total) {
        progressCount.setText(current + "/" + total);
    }

    /**
     * An empty message hides the line. Any other text shows it with its spinner hidden and the
     * warn drawable as the icon background. A null message throws NullPointerException on
     * length(). The line stays through update calls and is hidden again only by an empty message
     * or a reset with all=true.
     */
    public void resultMessage(String message) {
        View view = findViewById(R.id.alert_update_serverMessage);
        if (message.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            TextView textView = (TextView) view.findViewById(R.id.message);
            textView.setText(message);

            view.findViewById(R.id.iconProgress).setVisibility(View.GONE);
            view.findViewById(R.id.iconImage).setBackgroundResource(R.drawable.warn);
        }
    }

    /**
     * Callbacks this panel posts to the main looper: accept, cancel and retry come from the
     * buttons, and FinishedSuccessfully comes from a finished SUCCESSFUL state.
     */
    public interface ConnectionPanelHandlerInterface {
        void connectionPanel_accept();

        void connectionPanel_seeRequest();

        void connectionPanel_cancel();

        void connectionPanel_retry();

        void connectionPanel_FinishedSuccessfully();
    }
}
