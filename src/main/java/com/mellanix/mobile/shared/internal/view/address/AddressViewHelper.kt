/*
 * A ConstraintLayout base that subclasses extend to show and edit one address: they must assign
 * binding, onScrollToTop and enteredAddress before calling fillView or validateFields. fillView
 * copies an Address into the bound fields, validateFields marks empty required fields and then
 * defers the verdict to the Address itself, and clearFieldsErrors removes those marks. setup turns
 * an auto-complete field into a drop-down whose text watcher flags text that matches no item,
 * while its focus listener accepts exact matches or fills in a lone remaining suggestion.
 */
package com.mellanix.mobile.shared.internal.view.address

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.databinding.ViewAddressBinding
import com.mellanix.mobile.shared.internal.ext.jiggleAnimation
import com.mellanix.mobile.shared.internal.ext.replaceIfTextNotSame
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.mellanix.mobile.shared.internal.ext.showErrorIfEmpty
import com.mellanix.mobile.shared.internal.ext.toGone
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Base layout for address views: fills the address fields, validates them and sets up the drop-down fields.
 */
@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
open class AddressViewHelper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Being lateinit, reading this before a subclass assigns it throws
   * UninitializedPropertyAccessException, so binding must be set before any other method here
   * runs.
   */
  protected open lateinit var binding: ViewAddressBinding
  /**
   * validateFields calls this at most once per run, for the first empty field reported.
   */
  protected open lateinit var onScrollToTop: () -> Unit
  /**
   * When true, the nickname is neither filled nor checked, and the same flag is passed to
   * Address.validate.
   */
  protected open var hideNickname = false
  /**
   * validateFields reads country and state from this object, and its return value comes only from
   * this object, not from the widget text.
   */
  protected open lateinit var enteredAddress: Address

  protected fun Address.fillView() {
    with(binding) {
      if (!hideNickname) {
        etAddressNickname.replaceIfTextNotSame(title, tilAddressNickname)
      }
      etAddressFirstName.replaceIfTextNotSame(firstName, tilAddressFirstName)
      etAddressLastName.replaceIfTextNotSame(lastName, tilAddressLastName)
      dropAddressStreet.replaceIfTextNotSame(addressOne, tilAddressStreet)
      etAddressStreet2.replaceIfTextNotSame(addressTwo, tilAddressStreet2)
      etAddressCity.replaceIfTextNotSame(city, tilAddressCity)
      etAddressZIP.replaceIfTextNotSame(zip, tilAddressZIP)
      etAddressPhone.replaceIfTextNotSame(phone, tilAddressPhone)
      etAddressPhoneExt.replaceIfTextNotSame(phoneExtension, tilAddressPhoneExt)
      // Country and state get a null wrapper here, so their errors are cleared by the explicit
      // calls that follow.
      dropAddressCountry.replaceIfTextNotSame(country?.name, null)
      tilAddressCountry.setErrorWithoutPadding(null)
      dropAddressState.replaceIfTextNotSame(state?.name, null)
      tilAddressState.setErrorWithoutPadding(null)
      if (cbAddressPreferred.isChecked != isPrimary) {
        cbAddressPreferred.isChecked = isPrimary
      }

      // One flag drives the company containers through toVisible and the add-company text through
      // toGone.
      val hasCompany = !company.isNullOrEmpty()
      tlAddressCompany.visibility = hasCompany.toVisible()
      tilAddressCompany.visibility = hasCompany.toVisible()
      tvAddCompany.visibility = hasCompany.toGone()
      // Unlike the fields above, this always rewrites the text, so a null company becomes an empty
      // field.
      etAddressCompany.setText(company.orEmpty())

      val hasAddressTwo = !addressTwo.isNullOrEmpty()
      tilAddressStreet2.visibility = hasAddressTwo.toVisible()
      tvAddAddressLine2.visibility = hasAddressTwo.toGone()
      // Street 2 was already set above; this rewrites it again, turning a null second line into an
      // empty string.
      etAddressStreet2.setText(addressTwo.orEmpty())
    }
  }

  /**
   * Initiates address fields validation. Shows corresponding error messages if some fields are blank or not filled properly.
   * Scrolls to the first invalid fields if needed.
   *
   * @return Returns <code>true</code> if validation succeeds and <code>false</code> otherwise.
   * */
  protected fun validateFields(): Boolean {
    with(binding) {
      // A local flag shared by the nested function, so after the first call every later
      // scrollToTop is a no-op.
      var isFirstScroll = true
      fun scrollToTop() {
        if (isFirstScroll) {
          isFirstScroll = false
          onScrollToTop()
        }
      }

      val emptyFieldText = context.getString(R.string.please_enter_empty_field_text)
      // Countries are compared by name; a null country makes both flags false, so the state field
      // is not checked.
      val isUsa = enteredAddress.country?.name == Country.USA.name
      val isCanada = enteredAddress.country?.name == Country.CANADA.name
      if (!hideNickname) {
        tilAddressNickname.let { it.showErrorIfEmpty(etAddressNickname, "$emptyFieldText nickname.") { scrollToTop() } }
      }
      tilAddressFirstName.let { it.showErrorIfEmpty(etAddressFirstName, "$emptyFieldText first name.") { scrollToTop() } }
      tilAddressLastName.let { it.showErrorIfEmpty(etAddressLastName, "$emptyFieldText last name.") { scrollToTop() } }
      tilAddressCity.let { it.showErrorIfEmpty(etAddressCity, "$emptyFieldText city.") { scrollToTop() } }
      tilAddressZIP.let { it.showErrorIfEmpty(etAddressZIP, "$emptyFieldText zip code.") { scrollToTop() } }
      tilAddressPhone.let { it.showErrorIfEmpty(etAddressPhone, "$emptyFieldText phone number.") { scrollToTop() } }
      tilAddressCountry.let { it.showErrorIfEmpty(dropAddressCountry, "$emptyFieldText country.") { scrollToTop() } }
      tilAddressStreet.let { it.showErrorIfEmpty(dropAddressStreet, "$emptyFieldText address.") { scrollToTop() } }
      if (isUsa || isCanada) {
        tilAddressState.let { it.showErrorIfEmpty(dropAddressState, "$emptyFieldText State/Province.") { scrollToTop() } }
      }
      // The jiggle depends only on the missing state key, whatever the country, and does not
      // change the result.
      if (enteredAddress.state?.key == null) {
        tilAddressState.jiggleAnimation()
      }
      if (enteredAddress.country?.countryId == null) {
        tilAddressCountry.jiggleAnimation()
      }

      // The error marks set above do not affect this result, which comes only from
      // Address.validate.
      return enteredAddress.validate(hideNickname)
    }
  }

  /**
   * Clears all nine wrappers, including the nickname one even when hideNickname is true.
   */
  protected fun clearFieldsErrors() {
    with(binding) {
      tilAddressNickname.setErrorWithoutPadding(null)
      tilAddressFirstName.setErrorWithoutPadding(null)
      tilAddressLastName.setErrorWithoutPadding(null)
      tilAddressCity.setErrorWithoutPadding(null)
      tilAddressZIP.setErrorWithoutPadding(null)
      tilAddressPhone.setErrorWithoutPadding(null)
      tilAddressCountry.setErrorWithoutPadding(null)
      tilAddressStreet.setErrorWithoutPadding(null)
      tilAddressState.setErrorWithoutPadding(null)
    }
  }

  /**
   * Setups [MaterialAutoCompleteTextView] with adapter and validation whether [itemsList] contains the item with provided [MaterialAutoCompleteTextView] text.
   *
   * @param itemsList - [List] of [String] attached to the [MaterialAutoCompleteTextView] adapter.
   * @param onTextChanged - Callback is triggered on [MaterialAutoCompleteTextView] text change. As a param, it sends the current text.
   */
  protected fun MaterialAutoCompleteTextView.setup(
    itemsList: List<String>,
    itemNotExistErrorText: String?,
    parentWrapper: TextInputLayout,
    onAutoFill: (() -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
    openDropDownOnClick: Boolean = true
  ) {
    setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, itemsList))
    addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // not exact equals because we validate search process
        val hasItem = itemsList.find {
          it.contains(s.toString(), true)
        } != null
        parentWrapper.setErrorWithoutPadding(if (hasItem) null else itemNotExistErrorText)
        if (!hasItem) {
          if (isPopupShowing) {
            dismissDropDown()
          }
          parentWrapper.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        } else {
          parentWrapper.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        }
        // Runs on every change, after the error and end icon have been updated, and receives the
        // full current text.
        onTextChanged?.invoke(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
      }

    })

    // On an editor action, this installs the focus listener again and clears focus, which runs the
    // focus-lost check below; returning false lets the default action handling continue.
    setOnEditorActionListener { v, actionId, event ->
      setFocusListener(
        this,
        openDropDownOnClick,
        itemsList,
        parentWrapper,
        itemNotExistErrorText,
        onAutoFill
      )
      clearFocus()
      false
    }

    setFocusListener(this, openDropDownOnClick, itemsList, parentWrapper, itemNotExistErrorText, onAutoFill)
    // Covers a field that already has focus when setup runs, since the focus listener only reacts
    // to later changes.
    if (isFocused &&
      adapter.count > 0 &&
      !isPopupShowing &&
      openDropDownOnClick
    ) {
      showDropDown()
    }
  }

  private fun setFocusListener(
    view: MaterialAutoCompleteTextView,
    openDropDownOnClick: Boolean,
    itemsList: List<String>,
    parentWrapper: TextInputLayout,
    itemNotExistErrorText: String?,
    onAutoFill: (() -> Unit)?
  ) {
    // Gaining focus opens the list if the adapter has entries; losing focus runs the stricter
    // check below.
    view.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        if (view.adapter.count > 0 &&
          !view.isPopupShowing &&
          openDropDownOnClick
        ) {
          view.showDropDown()
        }
      } else {
        // no error when the field is empty or holds exactly one of the items
        if (view.text.isNullOrEmpty() ||
          itemsList.find { it == view.text.toString() } != null
        ) {
          parentWrapper.setErrorWithoutPadding(null)
        } else {
          // With exactly one adapter entry left, that entry replaces the text: typing "ontar" with
          // only "Ontario" left gives "Ontario".
          if (view.adapter.count == 1) {
            val firstItem = try {
              view.adapter.getItem(0).toString()
            } catch (e: Exception) {
              // The fallback match is case-sensitive substring, so it can find nothing, which
              // skips the auto-fill.
              itemsList.find { str -> str.contains(view.text.toString()) }
            }
            // Without onAutoFill nothing happens here, so any error set by the text watcher stays.
            if (firstItem != null && onAutoFill != null) {
              view.setText(firstItem)
              parentWrapper.setErrorWithoutPadding(null)
              onAutoFill()
            }
          } else {
            // Zero or several entries leave the text unresolved, so it is marked with the
            // not-exist error.
            parentWrapper.setErrorWithoutPadding(itemNotExistErrorText)
          }
        }
      }
    }
  }

}
