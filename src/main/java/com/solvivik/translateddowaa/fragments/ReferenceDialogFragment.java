/*
 * Shows the text held in the static referenceText field, in a title-less dialog with a close
 * button. The text is read once, when the view is built, so callers set the field before showing
 * the dialog.
 */
package com.solvivik.translateddowaa.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.osratouna.translateddowaa.R;

@SuppressLint("NewApi")
public class ReferenceDialogFragment extends DialogFragment {

    /**
     * Static and shared by every instance. A change made after a dialog's view is built does not
     * update that dialog.
     */
    public static String referenceText="";


    AlertDialog dialog=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dia_reference, null);

          TextView  referenceTextView=(TextView)v.findViewById(R.id.tvReferenceDia);

        // Copies the current value once; the view does not follow later changes to the field.
        referenceTextView.setText(referenceText);

        ImageButton closeButton=(ImageButton)v.findViewById(R.id.diaReferenceCloss);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ReferenceDialogFragment.this.getDialog().dismiss();
            }
        });


        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the dialog is created, so the window has no title and uses the MyDialog
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }


}
