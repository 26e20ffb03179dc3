package com.selnedex.solo.commons.html;

/** Type of WebViewCustom's parser field; the view calls no member of it. */
public class HtmlParser {
}
