/*
 * Builds HTML strings for web views by concatenating fixed markup around caller content: the tag
 * helpers fill a link or script template, the list helpers join one tag per URL, and the wrap
 * methods place content inside a full page or container with styles that cap image width. Content
 * and URLs are inserted exactly as given. The QUILL prefix and suffix constants hold page shells
 * for editor output, and wrapQuillEditorContent joins the detail pair around the content.
 */
package com.zenvaren.shoppingguide.util.common;

import java.util.List;

/**
 * HTML 拼接
 */

public class HtmlBuilder {

    /**
     * Each template has one %s filled by String.format; a null URL is written as the text "null".
     */
    private static final String CSS_LINK_FORMAT = "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\"/>";
    private static final String SCRIPT_TAG_FORMAT = "<script src=\"%s\"></script>";
    /**
     * Hides any div with class headline in the wrapped snippet.
     */
    private static final String HEADLINE_HIDE_CSS = "<style>div.headline{display:none;}</style>";
    /**
     * wrapEditorContent appends this style block after its container; it clips overflow and limits
     * images inside .editor-content-main to the container width.
     */
    public static final String EDITOR_CONTENT_CSS = "<style>\n" +
            ".editor-content-main {\n" +
            "    z-index:1;\n" +
            "    position: relative;\n" +
            "    display: block;\n" +
            "    margin-bottom: 15px;\n" +
            "    width: 100%;\n" +
            "    overflow: hidden;\n" +
            "}\n" +
            ".editor-content-main img {\n" +
            "    max-width:100%;\n" +
            "    vertical-align: top;\n" +
            "}\n" +
            "</style>";

    /**
     * Private constructor: the class is used only through its static helpers.
     */
    private HtmlBuilder() {
    }

    public static String cssLinkTag(String url) {
        return String.format(CSS_LINK_FORMAT, url);
    }

    public static String cssLinkTags(List<String> urls) {
        StringBuilder content = new StringBuilder();
        // An empty list yields an empty string, and the tags are joined with no separator.
        for (String url : urls) {
            content.append(cssLinkTag(url));
        }
        return content.toString();
    }

    public static String scriptTag(String url) {
        return String.format(SCRIPT_TAG_FORMAT, url);
    }

    public static String scriptTags(List<String> urls) {
        StringBuilder content = new StringBuilder();
        for (String url : urls) {
            content.append(scriptTag(url));
        }
        return content.toString();
    }


    private static String wrapWithHeadlineHide(String snippet, String styleSheet, String script) {
        // Order is stylesheet, headline-hiding style, snippet, then script, so the styles come
        // before the markup they affect.
        return styleSheet.concat(HEADLINE_HIDE_CSS).concat(snippet).concat(script);
    }

    /**
     * 拼接知乎新闻样式的HTML
     */
    public static String wrapWithZhihuCss(String showCnfig) {
        // Uses a fixed remote stylesheet and a script tag with an empty src.
        return wrapWithHeadlineHide(showCnfig, HtmlBuilder.cssLinkTag("http://news-at.zhihu.com/css/news_qa.auto.css?v=4b3e3"),
                HtmlBuilder.scriptTag(""));
    }

    /**
     * Charset and MIME type strings that match the utf-8 declarations used in the built pages.
     */
    public static final String ENCODING_UTF8 = "utf-8";

    public static final String CONTENT_TYPE_HTML = "text/html; charset=utf-8";

    public static String wrapWithViewport( String item) {

        String dewWidth = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>*{margin:0;padding:0;}img{max-width: 100%; width:100%; height:auto;}</style>"
                + "</head><body>";

        // Adds an inline display:none to any double-quoted attribute value ending in
        // spaceball.gif, hiding those images; the head sets a device-width, non-zoomable viewport
        // and stretches all images to full width.
        return dewWidth+item.replace("spaceball.gif\"", "spaceball.gif\" style=\"display:none\" ") + "</body></html>";
    }


    public static String wrapWithVideoPage(String item) {
        // The head links relative css/ and lib/ paths, which resolve against the page's base URL,
        // and defines myFunction to loop and play the element with id videoTag; the content must
        // supply that element, and the function runs only if something calls it.
        String head = "<html><html xmlns=\"http://www.w3.org/1999/xhtml\">  \n" +
                "<head>  \n" +
                "    <meta name=\"viewport\" content=\"\"/>  \n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>  \n" +
                "    <title>xx</title>  \n" +
                "      \n" +
                "    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/main.css\"  media=\"all\"/>  \n" +
                "  \n" +
                "    <script type=\"text/javascript\" src=\"lib/jquery-1.7.2.min.js\"> </script>  \n" +
                "    <script type=\"text/javascript\" src=\"lib/jquery-ui-1.8.23.custom.min.js\"> </script>  \n" +
                "    <script type=\"text/javascript\" src=\"lib/jquery.confirm.js\"> </script>        \n" +
                "    <script type=\"text/javascript\" src=\"js/main.js\"> </script>  \n" +
                "      \n" +
                "<script type=\"text/javascript\">  \n" +
                "    function myFunction()  \n" +
                "    {  \n" +
                "        //document.getElementById(\"demo\").innerHTML=\"My First JavaScript Function\";  \n" +
                "        var videos = document.getElementById('videoTag');   \n" +
                "        videos.loop = 'loop';  \n" +
                "        videos.play();  \n" +
                "          \n" +
                "    }  \n" +
                "</script>  \n" +
                "</head>  <body>";
        return head+item + "</body></html>";
    }

    public static String wrapEditorContent(String content) {
        String prefix = "<div class=\"editor-content-main\">";
        String suffix = "</div>";
        // The style block follows the closing div, so it sits outside the container it styles.
        return prefix.concat(content).concat(suffix).concat(EDITOR_CONTENT_CSS);
    }

    public static final String QUILL_HTML_PREFIX  = "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <title>Document</title>\n" +
            "</head>\n" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quillEditor.css\">\n" +
            "<style type=\"text/css\">\n" +
            "    body img{\n" +
            "        max-width:100%;\n" +
            "    }\n" +
            "</style>\n" +
            "<body>\n";

    /**
     * Loads the editor stylesheet from the app assets, removes .ql-editor padding and leaves a
     * layout div open for the content.
     */
    public static final String QUILL_DETAIL_PREFIX  = "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <title>Document</title>\n" +
            "</head>\n" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quillEditor.css\">\n" +
            "<style type=\"text/css\">\n" +
            "    body{\n" +
            "        max-width:100%;\n" +
            "    }\n" +
            "    body img{\n" +
            "        max-width:100%;\n" +
            "    }\n" +
            "    .ql-editor {\n" +
            "        padding: 0!important;\n" +
            "    }\n" +
            "    .layout{\n" +
            "        text-align: left;\n" +
            "        overflow: hidden;\n" +
            "    }\n" +
            "    .news_details{\n" +
            "        padding: 0px;\n" +
            "        margin-top: 1px!important;\n" +
            "        background: #fff;\n" +
            "        min-height: calc(100vh - 55px);\n" +
            "    }\n" +
            "</style>\n" +
            "<body>\n" +
            "    <div class=\"layout news_details ql-container\">\n" +
            "      ";

    public static final String HTML_SUFFIX  = " \n" +
            "</body>\n" +
            "</html>";

    public static final String QUILL_DETAIL_SUFFIX  = "<div> \n" +
            "</body>\n" +
            "</html>";

    /**
     * The content lands inside the layout div that the detail prefix opens.
     */
    public static String wrapQuillEditorContent(String content) {
        return QUILL_DETAIL_PREFIX
                .concat(content)
                .concat(QUILL_DETAIL_SUFFIX);
    }
}
