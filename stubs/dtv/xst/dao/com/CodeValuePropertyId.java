// Stand-in for the host's key of CodeValueProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CodeValuePropertyId implements IObjectId {

    private Long organizationId;
    private String category;
    private String code;
    private String propertyCode;
}
