/*
 * Lets a view receive a fade amount as a float value.
 */
package view.fade;

public interface Fadeable {
    void setFadeAmount(float v);
}
