// Stand-in for the host's key of XadminUserNode models.
package dtv.xst.dao.cfg;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class XadminUserNodeId implements IObjectId {

    private String userName;
    private String orgScope;
}
