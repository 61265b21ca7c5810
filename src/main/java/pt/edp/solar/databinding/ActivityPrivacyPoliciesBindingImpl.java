/*
 * Binds the privacy-policy layout to a PrivacyPolicyViewModel and keeps its previous and next
 * arrows, page counter and a ConstraintLayout Group in step with six observable fields of the
 * model. Setting the model, or a change in any observed field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock. It then
 * re-reads only the field groups whose bits are set, re-registers listeners on what it read and
 * writes the results into the views. Bits 0x1 to 0x20 stand for the six fields, 0x40 for the model
 * variable and 0x80 for a full invalidation.
 */
package pt.edp.solar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.edp.solar.R;

public class ActivityPrivacyPoliciesBindingImpl extends ActivityPrivacyPoliciesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes stays null since no bound layouts are included; sViewsWithIds lists the views
        // found by resource id rather than by tag, here only container, which mapBindings puts at
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ActivityPrivacyPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array, one slot per view
        // this binding keeps; the private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sets how many observable registration slots the base class keeps, matching
        // localFieldId 0 to 5 in onFieldChange; the cast entries become the superclass's view
        // fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each tagged view; container, located by id, is
        // left alone.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.txtPageCount.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with 0x80 and schedules the first
        // pass, which therefore reads every field and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 lies inside all four masks tested in
                // executeBindings (0xc2, 0xd4, 0xc9, 0xe0), so it alone forces every group to
                // refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings zeroes the field as it
            // starts, so this turns false only after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than 1 nothing is stored, and false tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted.
            setViewModel((pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so a new model re-reads all six fields and moves each
            // registration to its observables; with a null model the next pass shows "0/0",
            // half-transparent unclickable arrows and a hidden Group.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 shouldShow, 1 hasPrevious, 2 pages, 3 isPdf, 4 index, 5 hasNext; a
        // true result lets the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasPrevious((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPages((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsPdf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHasNext((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShow(androidx.databinding.ObservableBoolean ViewModelShouldShow, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and causes no rebind, and the
        // five handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrevious(androidx.databinding.ObservableBoolean ViewModelHasPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPages(androidx.databinding.ObservableInt ViewModelPages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPdf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(androidx.databinding.ObservableBoolean ViewModelHasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock before any model read, so a change
            // arriving mid-pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their group is not dirty; each view write below is
        // guarded by the same mask as the block computing its value, so a clean group leaves its
        // views untouched.
        int viewModelPagesGet = 0;
        int viewModelIndexGet = 0;
        java.lang.String javaLangStringCaseViewModelPagesGet = null;
        androidx.databinding.ObservableBoolean viewModelShouldShow = null;
        pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel viewModel = mViewModel;
        float ifElseViewModelHasPreviousGet1024MBtnPreviousAndroidAttrAlpha0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPdf = null;
        androidx.databinding.ObservableInt viewModelPages = null;
        androidx.databinding.ObservableInt viewModelIndex = null;
        java.lang.String javaLangStringCaseViewModelIndexGet = null;
        boolean viewModelHasNextGet = false;
        int viewModelShouldShowGetViewModelIsPdfGetBooleanTrueVISIBLEGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetJavaLangStringCase = null;
        java.lang.Boolean viewModelIsPdfGet = null;
        androidx.databinding.ObservableBoolean viewModelHasNext = null;
        float ifElseViewModelHasNextGet512MBtnNextAndroidAttrAlpha0 = 0;
        boolean booleanFalse = false;
        boolean viewModelHasPreviousGet = false;
        androidx.databinding.ObservableBoolean viewModelHasPrevious = null;
        boolean viewModelIsPdfGetBooleanTrue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPagesGetJavaLangStringCase = null;

        // 0xff covers the six field bits, 0x40 and 0x80; bits from 0x100 up are only OR-ed into
        // the local copy to record which side of a condition was taken, and of those only 0x2000
        // is read back.
        if ((dirtyFlags & 0xffL) != 0) {


            // Previous arrow, refreshed on hasPrevious (0x2), model (0x40) or full (0x80) changes:
            // true gives alpha 1.0 and a clickable button, while false or a null model gives alpha
            // 0.5 and an unclickable one.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPrevious
                        viewModelHasPrevious = viewModel.getHasPrevious();
                    }
                    // Points listener slot 1 at the current observable, or drops it when the model
                    // or field is null.
                    updateRegistration(1, viewModelHasPrevious);


                    if (viewModelHasPrevious != null) {
                        // read viewModel.hasPrevious.get()
                        viewModelHasPreviousGet = viewModelHasPrevious.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHasPreviousGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasPrevious.get() ? 1.0f : 0.5f
                    ifElseViewModelHasPreviousGet1024MBtnPreviousAndroidAttrAlpha0 = ((viewModelHasPreviousGet) ? (1.0f) : (0.5f));
            }
            // The counter text needs both pages (0x4) and index (0x10), so either change re-reads
            // both; index 3 and pages 7 give "3/7", and a null model or field leaves 0, giving
            // "0/0".
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pages
                        viewModelPages = viewModel.getPages();
                    }
                    updateRegistration(2, viewModelPages);

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.getIndex();
                    }
                    updateRegistration(4, viewModelIndex);


                    if (viewModelPages != null) {
                        // read viewModel.pages.get()
                        viewModelPagesGet = viewModelPages.get();
                    }

                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }


                    // read String.valueOf(viewModel.pages.get())
                    javaLangStringCaseViewModelPagesGet = java.lang.String.valueOf(viewModelPagesGet);


                    // read String.valueOf(viewModel.index.get())
                    javaLangStringCaseViewModelIndexGet = java.lang.String.valueOf(viewModelIndexGet);


                    // read (String.valueOf(viewModel.index.get())) + ("/")
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetJavaLangStringCase = (javaLangStringCaseViewModelIndexGet) + ("/");


                    // read ((String.valueOf(viewModel.index.get())) + ("/")) + (String.valueOf(viewModel.pages.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPagesGetJavaLangStringCase = (androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetJavaLangStringCase) + (javaLangStringCaseViewModelPagesGet);
            }
            // Group visibility depends on isPdf (0x8) and shouldShow (0x1), which share this mask.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPdf
                        viewModelIsPdf = viewModel.isPdf();
                    }
                    // isPdf is a MutableLiveData, so it is watched through
                    // updateLiveDataRegistration in slot 3 instead of an Observable callback.
                    updateLiveDataRegistration(3, viewModelIsPdf);


                    // A null LiveData and a null value both end as false after safeUnbox below.
                    if (viewModelIsPdf != null) {
                        // read viewModel.isPdf.getValue()
                        viewModelIsPdfGet = viewModelIsPdf.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPdf.getValue())
                    viewModelIsPdfGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPdfGet);
                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelIsPdfGetBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Next arrow, same scheme on bit 0x20: hasNext true gives alpha 1.0 and a clickable
            // button, false gives 0.5 and an unclickable one.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNext
                        viewModelHasNext = viewModel.getHasNext();
                    }
                    updateRegistration(5, viewModelHasNext);


                    if (viewModelHasNext != null) {
                        // read viewModel.hasNext.get()
                        viewModelHasNextGet = viewModelHasNext.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasNextGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasNext.get() ? 1.0f : 0.5f
                    ifElseViewModelHasNextGet512MBtnNextAndroidAttrAlpha0 = ((viewModelHasNextGet) ? (1.0f) : (0.5f));
            }

            // shouldShow is read and registered in slot 0 only when isPdf came out true, setting
            // 0x2000 above; with isPdf false the result is false whatever shouldShow holds, so
            // booleanFalse keeps its default.
            if ((dirtyFlags & 0x2000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shouldShow
                        viewModelShouldShow = viewModel.getShouldShow();
                    }
                    updateRegistration(0, viewModelShouldShow);


                    if (viewModelShouldShow != null) {
                        // read viewModel.shouldShow.get()
                        booleanFalse = viewModelShouldShow.get();
                    }
            }

            // isPdf true with shouldShow false, or isPdf false or null, gives View.GONE; only both
            // true shows the Group.
            if((dirtyFlags & 0xc9L) != 0) {

                    // read viewModel.isPdf.getValue() ? viewModel.shouldShow.get() : false
                    booleanFalse = ((viewModelIsPdfGetBooleanTrue) ? (booleanFalse) : (false));
                if((dirtyFlags & 0xc9L) != 0) {
                    if(booleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.isPdf.getValue() ? viewModel.shouldShow.get() : false) ? View.VISIBLE : View.GONE
                    viewModelShouldShowGetViewModelIsPdfGetBooleanTrueVISIBLEGONE = ((booleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms get just the clickable
            // state.
            if (getBuildSdkInt() >= 11) {
                this.btnNext.setAlpha(ifElseViewModelHasNextGet512MBtnNextAndroidAttrAlpha0);
            }
            this.btnNext.setClickable(viewModelHasNextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.btnPrevious.setAlpha(ifElseViewModelHasPreviousGet1024MBtnPreviousAndroidAttrAlpha0);
            }
            this.btnPrevious.setClickable(viewModelHasPreviousGet);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Setting a ConstraintLayout Group's visibility applies it to every view the Group
            // references.
            this.mboundView4.setVisibility(viewModelShouldShowGetViewModelIsPdfGetBooleanTrueVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already has the
            // same content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPageCount, androidxDatabindingViewDataBindingSafeUnboxViewModelPagesGetJavaLangStringCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
