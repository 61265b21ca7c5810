/*
 * Shows a bottom sheet where the user renames a module, toggles its locked flag and picks a
 * category and subcategory from two expandable lists, then hands the result to the
 * EditDeviceViewModel it shares with the host activity. When the view is created, the fragment
 * registers itself as the view model's navigator and lifecycle owner, binds its views and passes
 * the "module" argument to viewModel.initModule. The EditDeviceNavigator overrides are how the
 * view model drives the sheet: initModuleData fills the fields and builds both adapters,
 * showProgress toggles the spinner, and finishWithSave reports the module to the host listener and
 * closes. Between those steps the chosen positions are kept in mSelectedCategoryId and
 * mSelectedSubCategoryId, and the save button sends them to viewModel.changeModule.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isLocked
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.dashboard.adapters.CategoriesAdapter
import pt.edp.solar.presentation.feature.dashboard.adapters.OnCategoriesRecyclerViewItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.OnSubCategoriesRecyclerViewItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.SubcategoriesAdapter

/**
 * The sheet is both the navigator the view model calls back and the click listener for both
 * category adapters.
 */
class NavigationConfigModuleFragment : BottomSheetDialogFragment(), EditDeviceNavigator,
                                       OnCategoriesRecyclerViewItemClickListener,
                                       OnSubCategoriesRecyclerViewItemClickListener {

    /**
     * Scoped to the activity, so the host and this sheet share one view model instance, and it
     * outlives the sheet's dismissal.
     */
    val viewModel: EditDeviceViewModel by activityViewModels()

    private var mCloseButton: ImageView? = null
    private var mModuleNameLabel: EditText? = null
    private var mModuleCategoryLabel: TextView? = null
    private var mCategoriesList: RecyclerView? = null
    private var mSubCategoriesList: RecyclerView? = null
    private var mCategoriesLayout: LinearLayout? = null
    private var mSubCategoriesLayout: LinearLayout? = null
    private var mCategoryImage: ImageView? = null
    private var mSubCategoryImage: ImageView? = null
    /**
     * True while the category list is expanded; it decides whether the next tap on the header
     * collapses or expands it and which arrow icon is shown.
     */
    private var isCategoryActive: Boolean = false
    private var isSubCategoryActive: Boolean = false
    /**
     * Filled in initModuleData; the subcategory list is later refilled in place by
     * onCategoryItemClicked instead of being reassigned.
     */
    private var mCategoryDataset: MutableList<String> = mutableListOf()
    private var mSubcategoryDataset: MutableList<String> = mutableListOf()
    /**
     * Assigned only in initModuleData, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCategoryAdapter: CategoriesAdapter
    private lateinit var mSubCategoryAdapter: SubcategoriesAdapter
    /**
     * Position in the category list; it stays 0 when the view model has no category name for the
     * module.
     */
    private var mSelectedCategoryId: Int = 0
    /**
     * Position within the subcategory list of the selected category, so it is reset to 0 whenever
     * the category changes.
     */
    private var mSelectedSubCategoryId: Int = 0
    private var mSubCategoryLabel: TextView? = null
    var mProgressSpinner: ProgressBar? = null
    var mSpinnerContainer: FrameLayout? = null
    private var mSaveButton: MaterialButton? = null
    /**
     * Set in onAttach from the host context.
     */
    private lateinit var mListener: ModuleConfigBottomSheetListener
    private var mLockedSwitch: SwitchCompat? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareViewModel runs before initViews so that any navigator callback triggered by
        // initModule inside initViews reaches this fragment.
        val rootView = inflater.inflate(R.layout.navigation_module_config_layout, container, false)
        prepareViewModel()
        initViews(rootView)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement ModuleConfigBottomSheetListener; otherwise
            // attaching fails with a ClassCastException that names the context.
            mListener = context as ModuleConfigBottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement ModuleConfigBottomSheetListener")
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    private fun initViews(rootView: View) {
        mSpinnerContainer = rootView.findViewById<FrameLayout>(R.id.spinner_container)
        mProgressSpinner = rootView.findViewById<ProgressBar>(R.id.progress_spinner)
        mCloseButton = rootView.findViewById<ImageView>(R.id.close_button)
        mCloseButton!!.setOnClickListener {
            dismiss()
        }
        mSaveButton = rootView.findViewById<MaterialButton>(R.id.save_module)
        // mModuleNameLabel and mLockedSwitch are looked up a few lines below, but this lambda only
        // dereferences them on click, after initViews has finished.
        mSaveButton!!.setOnClickListener {

            val moduleName = mModuleNameLabel!!.text
                .toString()
            viewModel.changeModule(moduleName,  mSelectedCategoryId, mSelectedSubCategoryId, mLockedSwitch!!.isChecked)
        }
        mLockedSwitch = rootView.findViewById<SwitchCompat>(R.id.switch_module)
        mModuleNameLabel = rootView.findViewById<EditText>(R.id.module_name)
        mModuleCategoryLabel = rootView.findViewById<TextView>(R.id.category_name)
        mSubCategoryLabel = rootView.findViewById<TextView>(R.id.subcategory_name)
        // The fragment must be created with an arguments Bundle holding a "module" string; a
        // missing Bundle or key throws a NullPointerException here.
        arguments!!.run {
            viewModel.initModule(getString("module")!!)
        }
        mCategoriesList = rootView.findViewById<RecyclerView>(R.id.categories_recycler_view)
        mSubCategoriesList = rootView.findViewById<RecyclerView>(R.id.subcategories_recycler_view)
        mCategoryImage = rootView.findViewById<ImageView>(R.id.category_image)
        mSubCategoryImage = rootView.findViewById<ImageView>(R.id.subcategory_image)
        mCategoriesLayout = rootView.findViewById<LinearLayout>(R.id.category_layout)
        // Each tap flips the list between shown and gone and swaps the arrow to match; the
        // keyboard is dismissed first so it does not cover the list.
        mCategoriesLayout!!.setOnClickListener {
            hideKeyboard(it)
            if (isCategoryActive) {
                mCategoriesList!!.goneIt()
                isCategoryActive = false
                mCategoryImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_arrow_down))
            } else {
                mCategoriesList!!.showIt()
                isCategoryActive = true
                mCategoryImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_arrow_up))
            }
        }
        mSubCategoriesLayout = rootView.findViewById<LinearLayout>(R.id.subcategories_layout)
        mSubCategoriesLayout!!.setOnClickListener {
            hideKeyboard(it)
            if (isSubCategoryActive) {
                mSubCategoriesList!!.goneIt()
                isSubCategoryActive = false
                mSubCategoryImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_arrow_down))
            } else {
                mSubCategoriesList!!.showIt()
                isSubCategoryActive = true
                mSubCategoryImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_arrow_up))
            }
        }
        // Called last because the watcher needs mModuleNameLabel and mSaveButton to be bound
        // already.
        setupEditText()
    }

    /**
     * The view model's category and subcategory names are turned into indices, and the labels are
     * then rebuilt from those indices. If getCategory returns null, mSelectedCategoryId stays 0,
     * so the first category and its subcategory at index 0 are shown. Setting the name text also
     * fires the watcher from setupEditText, which sets the save button's state for the loaded
     * name.
     */
    override fun initModuleData(module: ModuleDTO) {
        mModuleNameLabel!!.setText(module.name, TextView.BufferType.EDITABLE)
        mLockedSwitch!!.isChecked = module.isLocked()
        viewModel.getCategory()?.let {
            mSelectedCategoryId = viewModel.getCategoryIndexByName(it)
        }
        viewModel.getSubCategory()?.let {
            // The subcategory is looked up within the category just resolved, so the category
            // index must be set first.
            mSelectedSubCategoryId = viewModel.getSubCategoryIndexByName(mSelectedCategoryId, it)
        }
        mModuleCategoryLabel!!.setText(viewModel.getCategoryByIndex(requireActivity(),
            mSelectedCategoryId))
        mSubCategoryLabel!!.setText(viewModel.getSubCategoryByIndex(requireActivity(),
            mSelectedCategoryId, mSelectedSubCategoryId))
        mCategoryDataset = viewModel.getCategoriesListString(requireActivity())
        mCategoryDataset.apply {
            // The adapter gets the category label's current text as its selected entry.
            mCategoryAdapter = CategoriesAdapter(requireActivity(),
                this,
                mModuleCategoryLabel!!.text.toString())
            mCategoryAdapter.setOnItemClickListener(this@NavigationConfigModuleFragment)
        }
        mCategoriesList!!.layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.VERTICAL,
            false)
        mCategoriesList!!.adapter = mCategoryAdapter
        mSubcategoryDataset = viewModel.getSubCategoriesListString(requireActivity(),
            mSelectedCategoryId)
        mSubcategoryDataset.apply {
            // Built from the subcategories of the selected category only; the label text is passed
            // as its selected entry.
            mSubCategoryAdapter = SubcategoriesAdapter(requireActivity(),
                this,
                mSubCategoryLabel!!.text.toString())
            mSubCategoryAdapter.setOnItemClickListener(this@NavigationConfigModuleFragment)
        }
        mSubCategoriesList!!.layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.VERTICAL,
            false)
        mSubCategoriesList!!.adapter = mSubCategoryAdapter
    }

    private fun prepareViewModel() {
        viewModel.setNavigator(this)
        viewModel.setLifeCycleOwner(this)
    }

    /**
     * The save button is enabled and tinted new_green only while the name is non-empty. Clearing
     * the field disables it and tints it new_lighter_blue, so changeModule is never sent with an
     * empty name from this button.
     */
    private fun setupEditText() {
        mModuleNameLabel!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val moduleName = mModuleNameLabel!!.text
                if (moduleName.isNotEmpty()) {
                    mSaveButton!!.background.setTint(
                        ContextCompat.getColor(activity!!, R.color.new_green)
                    )
                    mSaveButton!!.isEnabled = true
                } else {
                    mSaveButton!!.background.setTint(
                        ContextCompat.getColor(activity!!, R.color.new_lighter_blue)
                    )
                    mSaveButton!!.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }

        })
    }

    override fun finishWithSave() {
        // The host receives viewModel.getModel() before the sheet closes, so it sees the saved state.
        mListener.updateModule(viewModel.getModel())
        dismiss()
    }

    /**
     * Only the container's visibility changes; the spinner inside it shows or hides along with it.
     */
    override fun showProgress(flag: Boolean) {
        if (flag) {
            mSpinnerContainer!!.visibility = View.VISIBLE
        } else {
            mSpinnerContainer!!.visibility = View.GONE
        }
    }

    override fun onHandleError(error: Throwable) {}
    override fun onBack() {}
    override fun hideKeyboard() {}
    /**
     * Closes the sheet without calling mListener, so the host gets no updated module on this path.
     */
    override fun errorOnUpdateModuleInfo() {
        dismiss()
    }

    override fun invalidModuleName() {}
    override fun canEditCategoriesAndSubCategories() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val outSide = view
        // A tap on the sheet's background outside the inputs removes focus from the name field and
        // hides the keyboard.
        outSide.setOnClickListener {
            hideKeyboard(it)
        }
    }

    fun hideKeyboard(view: View) {
        // Focus is cleared before the keyboard is hidden, so the cursor does not stay in the name
        // field.
        mModuleNameLabel!!.clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the tapped view; flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Picking a category collapses its list, stores its position and reloads the subcategories for
     * it, then selects the first subcategory. For example, tapping position 2 sets
     * mSelectedCategoryId to 2, fills the subcategory list for category 2 and sets
     * mSelectedSubCategoryId to 0.
     */
    override fun onCategoryItemClicked(position: Int, category: String) {
        mCategoriesList!!.goneIt()
        isCategoryActive = false
        mCategoryImage!!.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), R.drawable.ic_arrow_down))
        mModuleCategoryLabel!!.setText(category)
        mSelectedCategoryId = position
        mSubcategoryDataset.clear()
        mSubcategoryDataset.addAll(viewModel.getSubCategoriesListString(requireActivity(),
            mSelectedCategoryId))
        mSelectedSubCategoryId = 0
        // Needs the new category to have at least one subcategory; an empty list would make index
        // 0 throw an IndexOutOfBoundsException.
        mSubCategoryLabel!!.text = mSubcategoryDataset[mSelectedSubCategoryId]
        mCategoryAdapter.updateSelectedCategory(category)
        // Both adapters are told the new selections and then redrawn in full, because the
        // subcategory rows and both selected entries have changed.
        mSubCategoryAdapter.updateSelectedCategory(mSubCategoryLabel!!.text.toString())
        mCategoryAdapter.notifyDataSetChanged()
        mSubCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * The position is stored as the subcategory index within the current category; the category
     * index is left as it is.
     */
    override fun onSubCategoryItemClicked(position: Int, category: String) {
        mSubCategoriesList!!.goneIt()
        isSubCategoryActive = false
        mSubCategoryImage!!.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), R.drawable.ic_arrow_down))
        mSubCategoryLabel!!.setText(category)
        mSubCategoryAdapter.updateSelectedCategory(category)
        mSubCategoryAdapter.notifyDataSetChanged()
        mSelectedSubCategoryId = position
    }
}
