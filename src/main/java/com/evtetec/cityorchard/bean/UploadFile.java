package com.evtetec.cityorchard.bean;

import java.util.List;

/**
 * count and list are separate fields; nothing here keeps count equal to list.size().
 */
public class UploadFile {
    /**
     * count : 2
     * list : [{"name":"娱乐","autoId":16,"is_col":false,"desc":["hakuna matata","it means no worries"]},{"name":"星球大战","autoId":29,"is_col":false,"desc":["this is a bruce"]}]
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String name;
        public int autoId;
        public boolean is_col;
        public List<String> desc;
    }
}
