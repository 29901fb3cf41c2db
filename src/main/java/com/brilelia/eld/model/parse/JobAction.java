package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

//actions for a job
@ParseClassName("JobAction")
public class JobAction extends ParseObject {
}
