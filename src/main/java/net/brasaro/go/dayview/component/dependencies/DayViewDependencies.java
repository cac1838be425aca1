package net.brasaro.go.dayview.component.dependencies;

/**
 * What the app graph offers the day view. go.component.AppComponent extends it; no caller reads a
 * member through this type, so it declares none.
 */
public interface DayViewDependencies {
}
