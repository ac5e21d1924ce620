/*
 * Shows a title-less info dialog with a website button and a close button. The website button
 * reports code 1 to an InterFaceClick listener and then dismisses the dialog, while the close
 * button only dismisses it. The listener comes from newInstance, or from the host activity in
 * onAttach when none was given.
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
public class InfoDialogFragment extends DialogFragment {



    ImageButton closeButton;
    /**
     * Null until newInstance or onAttach sets it; only the website button handler reads it.
     */
    InterFaceClick listener;



    /**
     * Each instance keeps its own listener; a dialog that the system recreates answers its host
     * activity.
     */
    public static InfoDialogFragment newInstance(InterFaceClick listener) {
        InfoDialogFragment f = new InfoDialogFragment();
        f.listener = listener;
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An explicitly passed listener takes precedence; the activity is used only when the field
        // is still null.
        if (listener == null && context instanceof InterFaceClick) {
            listener = (InterFaceClick) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog window hosts the layout.
        View v = inflater.inflate(R.layout.dia_info, null);
             closeButton=(ImageButton)v.findViewById(R.id.bImgInfoDiaClose);
             Button nextButton=(Button)v.findViewById(R.id.btnWebSiteDia);

             nextButton.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     // Code 1 tells a shared listener that this button was pressed, where
                     // AdRemoveDialogFragment sends 2. The listener is notified before the dialog
                     // closes.
                     listener.clickEvent(1);

                     InfoDialogFragment.this.getDialog().dismiss();



                 }
             });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Closing does not notify the listener.
                InfoDialogFragment.this.getDialog().dismiss();



            }
        });

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the dialog is created, so the window takes the MyDialog theme without a
        // title.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }


}
