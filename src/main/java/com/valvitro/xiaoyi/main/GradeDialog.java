/*
 * Full-screen white dialog that loads the user's grade options and lets the user pick one.
 * onCreate lays out the window, hides the close icon when showCancel is false and requests the
 * grade data with the stored token. getGradeSuccess fills the heading texts and the school and
 * adult option buttons, storing each option object in its button's tag. Tapping an option reads
 * that tag back, sends its grade and id with the token to the presenter, and closes the dialog at
 * once without waiting for the update result.
 */
package com.valvitro.xiaoyi.main;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.bean.BooleanBean;
import com.valvitro.xiaoyi.common.bean.GradeVersion;
import com.valvitro.xiaoyi.common.mvp.MvpDialog;
import com.valvitro.xiaoyi.common.mvp.presenter.GradePresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.GradeView;

import java.util.ArrayList;
import java.util.List;

public class GradeDialog extends MvpDialog<GradePresenter> implements GradeView, View.OnClickListener {
    /**
     * When false, the close icon is made invisible. Taps outside the dialog still cancel it.
     */
    boolean showCancel = true;
    public GradeDialog(Activity context, boolean showCancel) {
        super(context);
        // Setting the owner lets onClick read the token from it through getOwnerActivity.
        setOwnerActivity(context);
        this.showCancel = showCancel;
    }

    @Override
    protected GradePresenter createPresenter() {
        return new GradePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.grade_dialog);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView cancel = findViewById(R.id.iv_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        if (!showCancel) cancel.setVisibility(View.INVISIBLE);
        mvpPresenter.getGrade(Constants.getToken(getContext()));
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void getGradeSuccess(GradeVersion gradeVersion) {
        ((TextView)findViewById(R.id.tv_title)).setText(gradeVersion.getData().getTitle());
        ((TextView)findViewById(R.id.tv_desc)).setText(gradeVersion.getData().getDesc());
        ((TextView)findViewById(R.id.tv_school_title)).setText(gradeVersion.getData().getSchoolTitle());
        ((TextView)findViewById(R.id.tv_school_desc)).setText(gradeVersion.getData().getSchoolDesc());
        ((TextView)findViewById(R.id.tv_adult_title)).setText(gradeVersion.getData().getAdultTitle());
        ((TextView)findViewById(R.id.tv_adult_desc)).setText(gradeVersion.getData().getAdultDesc());
        // Buttons are filled in list order, so the i-th grade goes to tv_grade(i+1). The grade
        // list must hold at most nine entries here and the adult list at most three below. Buttons
        // past a list's end keep their layout text and get no click listener.
        List<Button> gradeTags = new ArrayList<>();
        gradeTags.add(findViewById(R.id.tv_grade1));
        gradeTags.add(findViewById(R.id.tv_grade2));
        gradeTags.add(findViewById(R.id.tv_grade3));
        gradeTags.add(findViewById(R.id.tv_grade4));
        gradeTags.add(findViewById(R.id.tv_grade5));
        gradeTags.add(findViewById(R.id.tv_grade6));
        gradeTags.add(findViewById(R.id.tv_grade7));
        gradeTags.add(findViewById(R.id.tv_grade8));
        gradeTags.add(findViewById(R.id.tv_grade9));
        for (int i =0 ; i < gradeVersion.getData().getGrades().size(); i++) {
            GradeVersion.GradeId grade = gradeVersion.getData().getGrades().get(i);
            gradeTags.get(i).setText(grade.getDisplay());
            gradeTags.get(i).setSelected(grade.isSelected());
            // The tag carries the whole option, so onClick can find the tapped grade without any
            // lookup.
            gradeTags.get(i).setTag(grade);
            gradeTags.get(i).setOnClickListener(this);
        }
        List<Button> adultTags = new ArrayList<>();
        adultTags.add(findViewById(R.id.tv_adult1));
        adultTags.add(findViewById(R.id.tv_adult2));
        adultTags.add(findViewById(R.id.tv_adult3));
        for (int i =0 ; i < gradeVersion.getData().getAdults().size(); i++) {
            GradeVersion.GradeId grade = gradeVersion.getData().getAdults().get(i);
            adultTags.get(i).setText(grade.getDisplay());
            adultTags.get(i).setSelected(grade.isSelected());
            adultTags.get(i).setTag(grade);
            adultTags.get(i).setOnClickListener(this);
        }
    }

    @Override
    public void getGradeFail(String msg) {

    }

    @Override
    public void updateGradeSuccess(BooleanBean booleanBean) {
    }

    @Override
    public void updateGradeFail(String msg) {

    }

    @Override
    public void onClick(View view) {
        // This dialog is set as listener only on buttons that getGradeSuccess gave a GradeId tag,
        // so the cast holds for every click that reaches here.
        GradeVersion.GradeId grade = (GradeVersion.GradeId)view.getTag();
        mvpPresenter.updateGrade(Constants.getToken(getOwnerActivity()), grade.getGrade(), grade.getId());
        // The dialog closes right after the request is sent, so the update callbacks run after it
        // has gone. Both of them are empty.
        dismiss();
    }
}
