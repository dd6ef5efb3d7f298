/*
 * Declares an empty public class with no fields or methods.
 */
package ai.zalmeza.employee;

public class DataBindingTriggerClass {
}
