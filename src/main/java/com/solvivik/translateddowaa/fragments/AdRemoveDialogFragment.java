/*
 * Shows a title-less dialog with a buy button and a close button. The buy button reports code 2 to
 * an InterFaceClick listener and then dismisses the dialog, while the close button only dismisses
 * it. The listener comes from newInstance, or from the host activity in onAttach when none was
 * given.
 */
package com.solvivik.translateddowaa.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.solvivik.translateddowaa.InterFaceClick;
import com.osratouna.translateddowaa.R;

@SuppressLint("NewApi")
public class AdRemoveDialogFragment extends DialogFragment {


    ImageButton closeButton;
    /**
     * Set by newInstance; a dialog that the system recreates answers its host activity.
     */
    InterFaceClick listener;

    /**
     * The listener is assigned straight onto the instance rather than put in the argument bundle,
     * so it lasts only as long as this object does.
     */
    public static AdRemoveDialogFragment newInstance(InterFaceClick listener) {
        AdRemoveDialogFragment f = new AdRemoveDialogFragment();
        f.listener = listener;
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the listener only when newInstance left it null, so a listener passed explicitly
        // takes precedence over the activity. If the host does not implement InterFaceClick, the
        // field stays as it was.
        if (listener == null && context instanceof InterFaceClick) {
            listener = (InterFaceClick) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog window, not a container view, hosts the
        // layout.
        View v = inflater.inflate(R.layout.dia_remove_add, null);
             closeButton=(ImageButton)v.findViewById(R.id.diaRemoveAddClose);
             Button nextButton=(Button)v.findViewById(R.id.btnBuyAddRemoveDia);

             nextButton.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {


                     // Code 2 tells a shared listener that this dialog's buy button was pressed;
                     // InfoDialogFragment sends 1. The listener is notified before the dialog
                     // closes.
                     listener.clickEvent(2);

                     AdRemoveDialogFragment.this.getDialog().dismiss();



                 }
             });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                AdRemoveDialogFragment.this.getDialog().dismiss();



            }
        });

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the window uses the MyDialog theme
        // and has no title bar.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }


}
