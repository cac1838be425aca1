/*
 * Leanback presenter for the rail list's loading row, which shows a Lottie animation and a
 * horizontal progress bar. Binding starts both only when the item's status asks for animation;
 * unbinding stops the animation, removes its listeners and calls setState(true, 1000, 1000) on the
 * progress bar.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import net.brasaro.app.presentation.rails.detailview.view.RailsLoadingHorizontalProgressView;
import net.brasaro.go.R;

class RailListLoadingWidgetCell extends Presenter {

    public class RailListLoadingWidgetCellHolder extends ViewHolder {
        private LottieAnimationView loadingView;
        RailsLoadingHorizontalProgressView pollingLoading;

        RailListLoadingWidgetCellHolder(View view) {
            super(view);
            loadingView = (LottieAnimationView) view.findViewById(R.id.railListLottieLoadingView);
            pollingLoading = (RailsLoadingHorizontalProgressView) view.findViewById(R.id.rail_List_lottie_horizontal_progress);
        }
    }

    RailListLoadingWidgetCell() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RailListLoadingWidgetCellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rail_list_lottie_loading_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object item) {
        final RailListLoadingWidgetCellHolder holder = (RailListLoadingWidgetCellHolder) viewHolder;
        // The item must be a RailListLoadingWidgetStatus; any other type fails this cast.
        if(((RailListLoadingWidgetStatus)item).isNeedAnimate()){
            holder.loadingView.playAnimation();
            holder.pollingLoading.setState(false,0,50000);
        }


        // Added on every bind, whether or not the animation started, so onUnbindViewHolder has to
        // remove all listeners or they pile up on a recycled holder.
        holder.loadingView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                holder.loadingView.getFrame();
                // From the first repeat on, playback is limited to frames 60 to 660, so later
                // loops skip the opening frames.
                holder.loadingView.setMinAndMaxFrame(60, 660);
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        final RailListLoadingWidgetCellHolder holder = (RailListLoadingWidgetCellHolder) viewHolder;
        holder.loadingView.cancelAnimation();
        holder.loadingView.removeAllAnimatorListeners();
        holder.pollingLoading.setState(true,1000,1000);
    }
}
