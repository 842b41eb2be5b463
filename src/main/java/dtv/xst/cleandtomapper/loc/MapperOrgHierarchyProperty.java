/*
 * Converts between the OrgHierarchyProperty DTO and its IOrgHierarchyProperty model, copying the
 * four key fields and the typed value fields (type, string, date, decimal) through the model's
 * OrgHierarchyPropertyDAO. MapperOrgHierarchy calls dtoToModel with an id and, when one exists, an
 * existing model, so updates reuse that model; without them the model is procured by the id built
 * from the DTO.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.OrgHierarchyProperty;
import dtv.xst.dao.loc.IOrgHierarchyProperty;
import dtv.xst.dao.loc.OrgHierarchyPropertyId;
import dtv.xst.dao.loc.impl.OrgHierarchyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperOrgHierarchyProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperOrgHierarchyProperty> ATOMICINSTANCE = new AtomicReference<MapperOrgHierarchyProperty>();

    public static MapperOrgHierarchyProperty getInstance() {
        MapperOrgHierarchyProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperOrgHierarchyProperty();
            // If threads race, the first compareAndSet wins and every caller ends up with that
            // instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public OrgHierarchyPropertyId createModelId(OrgHierarchyProperty argDto) throws Exception {
        // The key extends the hierarchy key with propertyCode: organization 1, level STORE, value
        // 101 and property code X give a four-part id.
        OrgHierarchyPropertyId id = new OrgHierarchyPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IOrgHierarchyProperty dtoToModel(OrgHierarchyProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IOrgHierarchyProperty dtoToModel(OrgHierarchyProperty argDto, IOrgHierarchyProperty argModel, OrgHierarchyPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IOrgHierarchyProperty dtoToModelImpl(OrgHierarchyProperty argDto, IOrgHierarchyProperty argModel, OrgHierarchyPropertyId argModelId) throws Exception {
        if (argDto == null) return null;
        // A given id is used as it is for procurement, while the DAO key fields below are still
        // overwritten from the DTO, so the two agree only when the caller derived the id from this
        // same DTO, as MapperOrgHierarchy does.
        OrgHierarchyPropertyId id = argModelId == null ? createModelId(argDto) : argModelId;
        if (argModel == null)
            argModel = procureModel(id, IOrgHierarchyProperty.class);
        super.dtoToModelImpl(argDto, argModel, id);
        // Throws ClassCastException unless the model's DAO is an OrgHierarchyPropertyDAO.
        OrgHierarchyPropertyDAO theDao = (OrgHierarchyPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        // Type and all three value fields are copied as they are, nulls included, whichever type
        // is set.
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public OrgHierarchyProperty modelToDto(IOrgHierarchyProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected OrgHierarchyProperty modelToDtoImpl(IOrgHierarchyProperty argModel, OrgHierarchyProperty argDto) throws Exception {
        if (argModel == null) return null;
        // The public modelToDto always passes null here, giving a new DTO; a supplied DTO is
        // filled in place.
        OrgHierarchyProperty dto = argDto== null? new OrgHierarchyProperty(): argDto;
        super.modelToDtoImpl(argModel, dto);
        OrgHierarchyPropertyDAO theDao = (OrgHierarchyPropertyDAO)((IDataModelImpl)argModel).getDAO();
        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setLevelCode(theDao.getLevelCode());
        dto.setLevelValue(theDao.getLevelValue());
        dto.setPropertyCode(theDao.getPropertyCode());
        dto.setType(theDao.getType());
        dto.setStringValue(theDao.getStringValue());
        dto.setDateValue(theDao.getDateValue());
        dto.setDecimalValue(theDao.getDecimalValue());
        return dto;
    }
}
