/*
 * Subclass of MenuFragment that adds nothing, inheriting all its behaviour.
 */
package com.cysaro.passenger.module.home.menu;

public class YYMenuFragment extends MenuFragment{
}
