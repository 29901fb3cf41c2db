package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

//driver assigned to a job
@ParseClassName("JobDriver")
public class JobDriver extends ParseObject {
}
