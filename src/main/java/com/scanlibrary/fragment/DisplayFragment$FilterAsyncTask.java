package com.scanlibrary.fragment;
