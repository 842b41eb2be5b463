// Stand-in for the host's key of DocumentDefinitionProperty models.
package dtv.xst.dao.doc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentDefinitionPropertyId implements IObjectId {

    private Long organizationId;
    private String seriesId;
    private String documentType;
    private String propertyCode;
}
