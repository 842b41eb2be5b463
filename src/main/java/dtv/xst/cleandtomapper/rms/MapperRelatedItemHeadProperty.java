/*
 * Converts one RelatedItemHeadProperty between its DTO and its model, keyed by organizationId,
 * relationshipId, location and propertyCode. MapperRelatedItemHead calls it for each child,
 * passing the id it built and any existing model that matches.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.RelatedItemHeadProperty;
import dtv.xst.dao.rms.IRelatedItemHeadProperty;
import dtv.xst.dao.rms.RelatedItemHeadPropertyId;
import dtv.xst.dao.rms.impl.RelatedItemHeadPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRelatedItemHeadProperty extends AbstractCleanDTOMapper {
    /**
     * Singleton slot, set once by the winning getInstance call.
     */
    private static AtomicReference<MapperRelatedItemHeadProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRelatedItemHeadProperty getInstance() {
        MapperRelatedItemHeadProperty mapper = ATOMICINSTANCE.get();
        if( mapper == null ) {
            mapper = new MapperRelatedItemHeadProperty();
            // On a lost race the new mapper is discarded so that all callers share the stored one.
            if(! ATOMICINSTANCE.compareAndSet(null, mapper) )
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * The parent uses this four-part id to find existing child models. It has to agree with the
     * object id those models report, or every child is procured again instead of updated.
     */
    public RelatedItemHeadPropertyId createModelId(RelatedItemHeadProperty argDto) throws Exception {
        RelatedItemHeadPropertyId id = new RelatedItemHeadPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRelationshipId(argDto.getRelationshipId());
        id.setLocation(argDto.getLocation());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public IRelatedItemHeadProperty dtoToModel(RelatedItemHeadProperty argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }

    public IRelatedItemHeadProperty dtoToModel(RelatedItemHeadProperty argDto, IRelatedItemHeadProperty argModel, RelatedItemHeadPropertyId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRelatedItemHeadProperty dtoToModelImpl(RelatedItemHeadProperty argDto, IRelatedItemHeadProperty argModel, RelatedItemHeadPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The parent passes in the id it built, so createModelId is not run twice. Direct callers
        // may pass null, and the id is then derived from the DTO.
        RelatedItemHeadPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null) {
            argModel = (IRelatedItemHeadProperty)this.procureModel(modelId, IRelatedItemHeadProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast fails with ClassCastException unless the model is backed by
        // RelatedItemHeadPropertyDAO.
        RelatedItemHeadPropertyDAO theDao = (RelatedItemHeadPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRelationshipId(argDto.getRelationshipId());
        theDao.setLocation(argDto.getLocation());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as they are. No value is cleared or
        // selected by type, so whatever the DTO carries, including nulls, ends up in the DAO.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public RelatedItemHeadProperty modelToDto(IRelatedItemHeadProperty argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    protected RelatedItemHeadProperty modelToDtoImpl(IRelatedItemHeadProperty argModel, RelatedItemHeadProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A passed-in DTO is filled and returned. Otherwise a new DTO is created.
        if (argDto == null) {
            argDto = new RelatedItemHeadProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // The reverse copy reads the same eight DAO fields, so converting to the model and back
        // keeps every field shown here.
        RelatedItemHeadPropertyDAO theDao = (RelatedItemHeadPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRelationshipId(theDao.getRelationshipId());
        argDto.setLocation(theDao.getLocation());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
