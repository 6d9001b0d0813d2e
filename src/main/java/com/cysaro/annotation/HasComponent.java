/*
 * Lets a host hand out an object whose type T the caller chooses through getComponent.
 */
package com.cysaro.annotation;

public interface HasComponent {
    <T> T getComponent();
}
