/*
 * Converts between a DiffGroupHead DTO and its IDiffGroupHead model, including its property
 * children. Toward the model, the key, diff type and description go onto the DAO. The model's
 * property list is then rebuilt from the DTO's properties through MapperDiffGroupHeadProperty,
 * reusing existing children whose ids match. Toward the DTO, the scalar fields come from the DAO,
 * and each model child is turned into a DTO in a fresh list. Null input returns null both ways,
 * and getInstance shares a single mapper.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffGroupHead;
import dtv.xst.cleandto.rms.DiffGroupHeadProperty;
import dtv.xst.dao.rms.DiffGroupHeadId;
import dtv.xst.dao.rms.DiffGroupHeadPropertyId;
import dtv.xst.dao.rms.IDiffGroupHead;
import dtv.xst.dao.rms.IDiffGroupHeadProperty;
import dtv.xst.dao.rms.impl.DiffGroupHeadDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Handle mapping between DiffGroupHead and IDiffGroupHead.
 */
public class MapperDiffGroupHead extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until the first getInstance call sets it.
     */
    private static AtomicReference<MapperDiffGroupHead> ATOMICINSTANCE = new AtomicReference<>();
    public static MapperDiffGroupHead getInstance() {
        // Attempt to get current instance.
        MapperDiffGroupHead mapper = ATOMICINSTANCE.get();

        // If null, create and set instance
        if (mapper == null) {
            mapper = new MapperDiffGroupHead();
            // Compare and set with a null, if we could not set, get existing instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Another thread won the race to store a mapper, so its instance is returned and
                // every caller keeps using one object.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is only organization and diff group; diff type, description and properties are not
     * part of it. A null argDto throws NullPointerException.
     */
    public DiffGroupHeadId createModelId(DiffGroupHead argDto)
        throws Exception
    {
        DiffGroupHeadId id = new DiffGroupHeadId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffGroupId(argDto.getDiffGroupId());
        return id;
    }

    public IDiffGroupHead dtoToModel(DiffGroupHead argDto)
        throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IDiffGroupHead dtoToModel(DiffGroupHead argDto,
            IDiffGroupHead argModel, DiffGroupHeadId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffGroupHead dtoToModelImpl(
            DiffGroupHead argDto, IDiffGroupHead argModel, DiffGroupHeadId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A supplied id takes precedence, but the DAO key fields below still come from the DTO.
        DiffGroupHeadId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(modelId, IDiffGroupHead.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts require an IDataModelImpl backed by a DiffGroupHeadDAO and throw
        // ClassCastException otherwise.
        DiffGroupHeadDAO theDao = (DiffGroupHeadDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffGroupId(argDto.getDiffGroupId());
        theDao.setDiffType(argDto.getDiffType());
        theDao.setDiffGroupDesc(argDto.getDiffGroupDesc());

        // Map of all the existing models by ID, used in the comparison to find which models are to be added/removed as children
        Map<DiffGroupHeadPropertyId, IDiffGroupHeadProperty> mapOfDiffGroupHeadPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (DiffGroupHeadPropertyId) e.getObjectId(), e -> e));
        // Empty the children list
        argModel.getProperties().clear();

        // Walk through incoming DTO children.
        for (DiffGroupHeadProperty dtoDiffGroupHeadProperty : argDto.getProperties())
        {
            // Existing children were indexed by id before the list was emptied, so each DTO child
            // can find its old model. A found model is updated in place; a missing one is procured
            // by the child mapper. Example: existing children X and Y with DTO children Y and Z
            // leave Y reused, Z new and X not added back. Duplicate ids among existing children
            // make Collectors.toMap throw IllegalStateException, and a null DTO property list
            // throws NullPointerException here.
            MapperDiffGroupHeadProperty mapperDiffGroupHeadProperty = MapperDiffGroupHeadProperty.getInstance();
            // Create identifier for matching DTO.
            DiffGroupHeadPropertyId relModelId = mapperDiffGroupHeadProperty.createModelId(dtoDiffGroupHeadProperty);
            // Find existing list item to synchronize with DTO.
            IDiffGroupHeadProperty modelDiffGroupHeadProperty = mapperDiffGroupHeadProperty.dtoToModel(
                    dtoDiffGroupHeadProperty, mapOfDiffGroupHeadPropertyModelsById.get(relModelId), relModelId);
            // Add synchronized item to handle either update and/or add.
            argModel.addDiffGroupHeadProperty(modelDiffGroupHeadProperty);
        }

        // The same model passed in or procured above is returned, with its rebuilt property list.
        return argModel;
    }

    public DiffGroupHead modelToDto(IDiffGroupHead argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DiffGroupHead modelToDtoImpl(IDiffGroupHead argModel, DiffGroupHead argDto)
        throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new DiffGroupHead();
        }

        super.modelToDtoImpl(argModel, argDto);
        DiffGroupHeadDAO theDao = (DiffGroupHeadDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffGroupId(theDao.getDiffGroupId());
        argDto.setDiffType(theDao.getDiffType());
        argDto.setDiffGroupDesc(theDao.getDiffGroupDesc());

        // A new list always replaces the DTO's properties, in the model's order, and is empty
        // rather than null when the model has no children.
        List<DiffGroupHeadProperty> listDiffGroupHeadProperty = new ArrayList<>();
        for (IDiffGroupHeadProperty modelDiffGroupHeadProperty : argModel.getProperties())
        {
            // Each child is converted by the shared child mapper, so field changes belong in
            // MapperDiffGroupHeadProperty.
            listDiffGroupHeadProperty.add(MapperDiffGroupHeadProperty.getInstance().modelToDto(modelDiffGroupHeadProperty));
        }
        argDto.setProperties(listDiffGroupHeadProperty);

        return argDto;
    }
}
