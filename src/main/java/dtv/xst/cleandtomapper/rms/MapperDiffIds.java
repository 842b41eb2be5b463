/*
 * Converts a DiffIds DTO and its list of DiffIdsProperty DTOs to and from the persistence model,
 * writing scalar fields straight into the model's DiffIdsDAO. Going DTO to model, the key is built
 * from organizationId and diffId, a model is supplied by the caller or procured by that key, and
 * then each child property is handed to the shared MapperDiffIdsProperty instance. Going model to
 * DTO, the same fields are read back from the DAO and each child model is converted into a new
 * list. Both directions return null for null input.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffIds;
import dtv.xst.cleandto.rms.DiffIdsProperty;
import dtv.xst.dao.rms.DiffIdsId;
import dtv.xst.dao.rms.DiffIdsPropertyId;
import dtv.xst.dao.rms.IDiffIds;
import dtv.xst.dao.rms.IDiffIdsProperty;
import dtv.xst.dao.rms.impl.DiffIdsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDiffIds extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper. It starts empty and is filled by the first getInstance call
     * that wins the compare-and-set.
     */
    private static AtomicReference<MapperDiffIds> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDiffIds getInstance() {
        MapperDiffIds mapper = ATOMICINSTANCE.get();
        if( mapper == null ) {
            mapper = new MapperDiffIds();
            // If two threads both see null, only one compareAndSet succeeds. The loser discards
            // its own new mapper and returns the stored one, so every caller ends up with the same
            // instance.
            if(! ATOMICINSTANCE.compareAndSet(null, mapper) )
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    public DiffIdsId createModelId(DiffIds argDto) throws Exception {
        DiffIdsId id = new DiffIdsId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffId(argDto.getDiffId());
        return id;
    }


    public IDiffIds dtoToModel(DiffIds argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }

    public IDiffIds dtoToModel(DiffIds argDto, IDiffIds argModel, DiffIdsId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffIds dtoToModelImpl(DiffIds argDto, IDiffIds argModel, DiffIdsId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over one built from the DTO. The DAO key fields
        // below are still copied from the DTO, so they follow the DTO even when the two differ.
        DiffIdsId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null) {
            argModel = (IDiffIds)this.procureModel(modelId, IDiffIds.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model is assumed to implement IDataModelImpl and to be backed by a DiffIdsDAO. Any
        // other type fails here with ClassCastException.
        DiffIdsDAO theDao = (DiffIdsDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffId(argDto.getDiffId());
        theDao.setDiffDesc(argDto.getDiffDesc());
        theDao.setDiffType(argDto.getDiffType());
        theDao.setDiffTypeDesc(argDto.getDiffTypeDesc());

        // DiffIdsProperty
        Map<DiffIdsPropertyId, IDiffIdsProperty> mapOfDiffIdsPropertyModelsById =
                argModel.getProperties().stream()
                        .collect(Collectors.toMap((e) -> (DiffIdsPropertyId)e.getObjectId(), (e) -> e));
        // Existing children were indexed above by their object id, and Collectors.toMap throws
        // IllegalStateException if two children share an id. The list is then emptied so that only
        // properties present in the DTO are added back.
        argModel.getProperties().clear();
        for (DiffIdsProperty dtoDiffIdsProperty : argDto.getProperties()) {
            MapperDiffIdsProperty mapperDiffIdsProperty = MapperDiffIdsProperty.getInstance();
            DiffIdsPropertyId relModelId = mapperDiffIdsProperty.createModelId(dtoDiffIdsProperty);
            // Example: the model holds properties A and C and the DTO holds A and B. A is updated
            // in place on its existing model, B gets a new model through the child mapper's
            // procureModel path, and C is not re-added.
            IDiffIdsProperty modelDiffIdsProperty = mapperDiffIdsProperty.dtoToModel(dtoDiffIdsProperty,
                    mapOfDiffIdsPropertyModelsById.get(relModelId), relModelId);
            argModel.addDiffIdsProperty(modelDiffIdsProperty);
        }
        return argModel;
    }

    public DiffIds modelToDto(IDiffIds argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    protected DiffIds modelToDtoImpl(IDiffIds argModel, DiffIds argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DiffIds();
        }

        super.modelToDtoImpl(argModel, argDto);
        DiffIdsDAO theDao = (DiffIdsDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffId(theDao.getDiffId());
        argDto.setDiffDesc(theDao.getDiffDesc());
        argDto.setDiffType(theDao.getDiffType());
        argDto.setDiffTypeDesc(theDao.getDiffTypeDesc());

        // DiffIdsProperty
        List<DiffIdsProperty> listDiffIdsProperty = new ArrayList<>();
        // The output list keeps the model's iteration order and is a new list on every call. Any
        // prior properties on argDto are replaced, not merged.
        for (IDiffIdsProperty modelDiffIdsProperty : argModel.getProperties()) {
            listDiffIdsProperty.add(MapperDiffIdsProperty.getInstance().modelToDto(modelDiffIdsProperty));
        }
        argDto.setProperties(listDiffIdsProperty);
        return argDto;
    }
}
