/*
 * Exposes the factory that builds an ObvaTroFragmentComponent from a fragment bundle.
 */
package app.fragment.factory

import app.obvatro.factory.ObvaTroFragmentComponent

interface ObvaTroComponent {
	fun obvaTroFactory(): ObvaTroFragmentComponent.Factory
}
