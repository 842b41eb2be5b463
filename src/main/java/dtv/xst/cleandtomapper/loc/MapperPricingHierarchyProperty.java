/*
 * Converts between the PricingHierarchyProperty DTO and its IPricingHierarchyProperty model,
 * copying key fields and typed values through the model's PricingHierarchyPropertyDAO.
 * MapperPricingHierarchy supplies the id and any existing model when rebuilding a hierarchy's
 * properties; the one-argument dtoToModel instead derives the id and procures a model for it.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.PricingHierarchyProperty;
import dtv.xst.dao.loc.IPricingHierarchyProperty;
import dtv.xst.dao.loc.PricingHierarchyPropertyId;
import dtv.xst.dao.loc.impl.PricingHierarchyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPricingHierarchyProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPricingHierarchyProperty> ATOMICINSTANCE = new AtomicReference<MapperPricingHierarchyProperty>();

    public static MapperPricingHierarchyProperty getInstance() {
        MapperPricingHierarchyProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPricingHierarchyProperty();
            // Should another thread have stored a mapper first, that one is returned and this new
            // one is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public PricingHierarchyPropertyId createModelId(PricingHierarchyProperty argDto) throws Exception {
        // Four key parts: the hierarchy's organizationId, levelCode and levelValue plus
        // propertyCode, so organization 1, level REGION, value 5 and code Y give one distinct id
        // per property code.
        PricingHierarchyPropertyId id = new PricingHierarchyPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPricingHierarchyProperty dtoToModel(PricingHierarchyProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPricingHierarchyProperty dtoToModel(PricingHierarchyProperty argDto, IPricingHierarchyProperty argModel, PricingHierarchyPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPricingHierarchyProperty dtoToModelImpl(PricingHierarchyProperty argDto, IPricingHierarchyProperty argModel, PricingHierarchyPropertyId argModelId) throws Exception {
        if (argDto == null) return null;
        // The given id wins over the derived one for procurement; the key fields written below
        // still come from the DTO, so a caller passing an id should build it from this DTO.
        PricingHierarchyPropertyId id = argModelId == null ? createModelId(argDto) : argModelId;
        if (argModel == null)
            argModel = procureModel(id, IPricingHierarchyProperty.class);
        super.dtoToModelImpl(argDto, argModel, id);
        // A model whose DAO is not a PricingHierarchyPropertyDAO makes this cast throw
        // ClassCastException.
        PricingHierarchyPropertyDAO theDao = (PricingHierarchyPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        // Each value field is copied regardless of type, so the model mirrors the DTO's nulls as
        // well as its values.
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public PricingHierarchyProperty modelToDto(IPricingHierarchyProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PricingHierarchyProperty modelToDtoImpl(IPricingHierarchyProperty argModel, PricingHierarchyProperty argDto) throws Exception {
        if (argModel == null) return null;
        // modelToDto always reaches here with null, so it returns a new DTO; a DTO passed in is
        // overwritten and returned.
        PricingHierarchyProperty dto = argDto== null? new PricingHierarchyProperty(): argDto;
        super.modelToDtoImpl(argModel, dto);
        PricingHierarchyPropertyDAO theDao = (PricingHierarchyPropertyDAO)((IDataModelImpl)argModel).getDAO();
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
