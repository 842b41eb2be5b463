/*
 * Converts a single DiffIdsProperty between its DTO and its model, whose key is organizationId,
 * diffId and propertyCode. It mirrors the parent mapper's steps and is called from it once per
 * child.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffIdsProperty;
import dtv.xst.dao.rms.DiffIdsPropertyId;
import dtv.xst.dao.rms.IDiffIdsProperty;
import dtv.xst.dao.rms.impl.DiffIdsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDiffIdsProperty extends AbstractCleanDTOMapper {
    /**
     * Shared singleton slot, filled lazily by getInstance.
     */
    private static AtomicReference<MapperDiffIdsProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDiffIdsProperty getInstance() {
        MapperDiffIdsProperty mapper = ATOMICINSTANCE.get();
        if( mapper == null ) {
            mapper = new MapperDiffIdsProperty();
            // When the compare-and-set loses a race, the freshly built mapper is dropped and the
            // already stored one is returned.
            if(! ATOMICINSTANCE.compareAndSet(null, mapper) )
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * This key must match the object id of existing child models, because the parent mapper looks
     * those models up with it. A property with the same three key values as another collides in
     * that lookup.
     */
    public DiffIdsPropertyId createModelId(DiffIdsProperty argDto) throws Exception {
        DiffIdsPropertyId id = new DiffIdsPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffId(argDto.getDiffId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public IDiffIdsProperty dtoToModel(DiffIdsProperty argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }

    public IDiffIdsProperty dtoToModel(DiffIdsProperty argDto, IDiffIdsProperty argModel, DiffIdsPropertyId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffIdsProperty dtoToModelImpl(DiffIdsProperty argDto, IDiffIdsProperty argModel, DiffIdsPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The parent passes in the id it already built, so createModelId is not run twice. A null
        // argModel means no existing child matched, and a model is procured by that id.
        DiffIdsPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null) {
            argModel = (IDiffIdsProperty)this.procureModel(modelId, IDiffIdsProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires a model backed by DiffIdsPropertyDAO. All four value columns are
        // copied whatever the type says, so null values overwrite earlier ones.
        DiffIdsPropertyDAO theDao = (DiffIdsPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffId(argDto.getDiffId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public DiffIdsProperty modelToDto(IDiffIdsProperty argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * A caller may pass an existing DTO to be filled in, and it is returned. With null, a new
     * DiffIdsProperty is created.
     */
    protected DiffIdsProperty modelToDtoImpl(IDiffIdsProperty argModel, DiffIdsProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DiffIdsProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // Every DAO field, including all three key parts, is copied unchanged. No value is chosen
        // by type.
        DiffIdsPropertyDAO theDao = (DiffIdsPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffId(theDao.getDiffId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
