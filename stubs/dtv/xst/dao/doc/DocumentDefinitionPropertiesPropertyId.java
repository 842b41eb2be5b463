// Stand-in for the host's key of DocumentDefinitionPropertiesProperty models.
package dtv.xst.dao.doc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentDefinitionPropertiesPropertyId implements IObjectId {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private Long sequence;
    private String propertyCode;
}
