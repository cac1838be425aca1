/*
 * Feeds a list of saved cards into view holders built from the card cell layout, all sharing the
 * one click listener passed in. setPaymentMethods swaps the whole list and redraws every row.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.payments.R
import net.brasaro.payments.model.PaymentMethod

class PaymentMethodsAdapter(private val listener: PaymentMethodClickListener) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    private var paymentMethods = listOf<PaymentMethod>()

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(paymentMethods[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.cell_payment_method_card, parent, false)
        return PaymentMethodViewHolder(rootView, listener)
    }

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds every row with no
     * diffing, so passing an empty list clears the view.
     */
    fun setPaymentMethods(value: List<PaymentMethod>) {
        paymentMethods = value
        notifyDataSetChanged()
    }
}
