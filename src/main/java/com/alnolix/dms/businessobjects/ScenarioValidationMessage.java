package com.alnolix.dms.businessobjects;

import java.io.Serializable;

/**
 * One message returned by the validation of a task scenario.
 */
public class ScenarioValidationMessage implements Serializable {
}
