/*
 * Answer row click handler. It reads the holder's position at click time through
 * getBindingAdapterPosition and stores it as the adapter's selectedPosition. It then reports the
 * captured answer to onAnswerSelectCallback and rebinds every row. That position can be
 * RecyclerView.NO_POSITION (-1) while the row is being removed.
 */
package adapters;

import android.view.View;

import com.garvanix.android.models.UitfClientEnrollmentAnswer;

public final class UitfAnswerClickListener implements View.OnClickListener {

    public final EnrollmentAnswerAdapter adapter;
    public final EnrollmentAnswerAdapter.EnrollmentAnswerViewHolder holder;
    public final UitfClientEnrollmentAnswer answer;

    public UitfAnswerClickListener(EnrollmentAnswerAdapter adapter,
            EnrollmentAnswerAdapter.EnrollmentAnswerViewHolder holder,
            UitfClientEnrollmentAnswer answer) {
        this.adapter = adapter;
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // 1) Remember the selected position.
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        adapter.onAnswerSelectCallback.onAnswerSelected(answer);
        // 2) Refresh all rows.
        adapter.notifyDataSetChanged();
    }
}
