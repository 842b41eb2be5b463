// Stand-in for the host's key of CodeValue models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CodeValueId implements IObjectId {

    private Long organizationId;
    private String category;
    private String code;
}
