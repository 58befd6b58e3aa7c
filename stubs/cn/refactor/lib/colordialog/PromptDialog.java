/*
 * Stand-in for the ColorDialog library, which no registry here serves: only the members that this
 * app calls, written from its callers.
 */
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a text and one button that calls its listener. The title is red for the
 * wrong-answer type (2) and blue for the others; there is no animation.
 */
public class PromptDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    private int dialogType;
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence positiveText;
    private OnPositiveListener positiveListener;

    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog setDialogType(int type) {
        dialogType = type;
        return this;
    }

    /**
     * The flag is ignored and nothing animates, unlike the library, whose dialog animates when
     * this is enabled.
     */
    public PromptDialog setAnimationEnable(boolean enable) {
        return this;
    }

    public PromptDialog setTitleText(CharSequence text) {
        titleText = text;
        return this;
    }

    public PromptDialog setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(getContext());
        title.setId(android.R.id.title);
        title.setText(titleText);
        title.setTextSize(20f);
        title.setTextColor(dialogType == 2 ? Color.RED : Color.BLUE);
        TextView content = new TextView(getContext());
        content.setId(android.R.id.message);
        content.setText(contentText);
        Button button = new Button(getContext());
        button.setId(android.R.id.button1);
        button.setText(positiveText);
        button.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(this);
        });
        root.addView(title);
        root.addView(content);
        root.addView(button);
        setContentView(root);
    }
}
