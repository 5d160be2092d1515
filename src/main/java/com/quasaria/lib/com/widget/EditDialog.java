/*
 * Dialog with one length-limited text field and a live "count/max" counter. OK passes non-empty
 * text to a callback and closes the dialog, while Cancel only closes it. The constructor stores
 * the hint, initial text, title and maximum length, and onCreateView applies them to the inflated
 * views.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditDialog extends BaseDialogFragment {

    private View view;
    private FontBoldView titleView;
    private TextView cancelBtn;
    private TextView okBtn;
    private EditText editText;
    private TextView maxSizeTv;

    private String init;
    private String content = "";
    private int maxSize;
    private String titleStr;
    private EditDialogCallBack callBack;

    /**
     * With this constructor maxSize stays 0, so the LengthFilter admits no characters and the
     * counter reads "0/0".
     */
    public EditDialog() {
    }

    public EditDialog(String str,String content,String titleStr,int maxSize,EditDialogCallBack callBack) {
        super();
        this.init = str;
        this.content = content;
        this.titleStr = titleStr;
        this.maxSize = maxSize;
        this.callBack = callBack;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction();
        view = inflater.inflate(R.layout.dialog_edit, null);
        titleView = view.findViewById(R.id.title_str_view);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        editText = view.findViewById(R.id.editText);
        maxSizeTv = view.findViewById(R.id.dialog_edit_max_size_tv);

        titleView.setText(titleStr);
        editText.setHint(init);
        editText.setText(content);
        // The filter is installed after setText, so it limits later edits only; an initial content
        // of 12 characters with maxSize 10 stays whole and shows "12/10".
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        // Initial counter, e.g. content "abc" with maxSize 20 gives "3/20"; afterTextChanged keeps
        // it current on every edit.
        maxSizeTv.setText(content.length() +"/"+maxSize);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                maxSizeTv.setText(s.length() +"/"+maxSize);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = editText.getText().toString();
                // Empty input returns early and leaves the dialog open; text made only of spaces
                // has a non-zero length and is accepted.
                if(nick.length() == 0){
                    return;
                }
                if(callBack != null){
                   callBack.onResult(nick);
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Receives the entered text exactly as typed, untrimmed.
     */
    public interface EditDialogCallBack {
        void onResult(String result);
    }

}
