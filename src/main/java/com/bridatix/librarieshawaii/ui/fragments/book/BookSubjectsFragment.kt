/*
 * Shows a book's subjects as text on a card, one subject per line. It uses the BookViewModel of
 * the book screen's back stack entry, reached through the parent fragment. The bookInfo observer
 * is a FragmentObserver built with this fragment and 6, and showSubjects writes the card text.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TextCardBinding
import app.ui.binding2.BaseBindingFragment as BaseFragment
import app.ui.binding2.FragmentStateObserver as FragmentObserver
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentBookSubjectsBinding
import java.util.Collections
import ui.viewmodel.BookReviewsViewModel as BookViewModel

class BookSubjectsFragment : BaseFragment<FragmentBookSubjectsBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostFragment =
            NavHostFragment.findNavController(
                requireParentFragment())
        val viewModelProvider = ViewModelProvider(
            hostFragment.getBackStackEntry(2131230840))
        val viewModel = viewModelProvider.get(BookViewModel::class.java)

        viewModel.bookInfo.observe(viewLifecycleOwner, FragmentObserver(this, 6))
    }

    fun showSubjects(subjects: List<*>?) {
        // A null list is treated like an empty one, so both show the placeholder string. Otherwise
        // the toString of each element is joined with line breaks; for example, ["A", "B"] shows A
        // and B on two lines.
        val subjectList: List<*> = subjects ?: Collections.EMPTY_LIST

        if (subjectList.isEmpty()) {
            binding.subjectsList.cardText.text = getString(
                2131886367)
        } else {
            binding.subjectsList.cardText.text =
                TextUtils.join("\n", subjectList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching and binds the included card through TextCardBinding.bind. A
        // missing card throws with its resource name, and the cast requires a FrameLayout root.
        val view = inflater.inflate(2131427383, container, false)
        val subjectsList = ViewBindings.findChildViewById<View>(view, 2131230964)
        if (subjectsList == null) {
            val resourceName = view.resources.getResourceName(2131230964)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as FrameLayout
        binding = FragmentBookSubjectsBinding(
            root,
            TextCardBinding.bind(subjectsList)
        )
        return root
    }
}
