/*
 * Converts between a DiffGroupDetail DTO and its IDiffGroupDetail model, including the nested list
 * of property children. Toward the model, the three key fields and the display sequence go onto
 * the DAO. The model's property list is then rebuilt from the DTO's properties through
 * MapperDiffGroupDetailProperty, reusing existing children whose ids match. Toward the DTO, the
 * scalar fields come from the DAO, and each model child is converted by the same child mapper into
 * a new list. Null input gives null output in both directions, and getInstance hands out one
 * shared mapper.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffGroupDetail;
import dtv.xst.cleandto.rms.DiffGroupDetailProperty;
import dtv.xst.dao.rms.DiffGroupDetailId;
import dtv.xst.dao.rms.DiffGroupDetailPropertyId;
import dtv.xst.dao.rms.IDiffGroupDetail;
import dtv.xst.dao.rms.IDiffGroupDetailProperty;
import dtv.xst.dao.rms.impl.DiffGroupDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Handle mapping between DiffGroupDetail and IDiffGroupDetail.
 */
public class MapperDiffGroupDetail extends AbstractCleanDTOMapper {
    /**
     * The single shared mapper, filled lazily by the first getInstance call.
     */
    private static AtomicReference<MapperDiffGroupDetail> ATOMICINSTANCE = new AtomicReference<>();
    public static MapperDiffGroupDetail getInstance() {
        // Attempt to get current instance.
        MapperDiffGroupDetail mapper = ATOMICINSTANCE.get();

        // If null, create and set instance
        if (mapper == null) {
            mapper = new MapperDiffGroupDetail();
            // Compare and set with a null, if we could not set, get existing instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Losing the compareAndSet race means another thread's instance is already stored,
                // so that one is returned and this one is dropped.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization, diff group and diff; display sequence and properties do not affect
     * it. A null argDto throws NullPointerException here.
     */
    public DiffGroupDetailId createModelId(DiffGroupDetail argDto)
        throws Exception
    {
        DiffGroupDetailId id = new DiffGroupDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffGroupId(argDto.getDiffGroupId());
        id.setDiffId(argDto.getDiffId());
        return id;
    }

    public IDiffGroupDetail dtoToModel(DiffGroupDetail argDto)
        throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IDiffGroupDetail dtoToModel(DiffGroupDetail argDto,
            IDiffGroupDetail argModel, DiffGroupDetailId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffGroupDetail dtoToModelImpl(
            DiffGroupDetail argDto, IDiffGroupDetail argModel, DiffGroupDetailId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A caller-supplied id wins over one derived from the DTO, yet the DAO key fields are
        // still taken from the DTO below.
        DiffGroupDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(modelId, IDiffGroupDetail.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // These casts throw ClassCastException unless the model is an IDataModelImpl backed by a
        // DiffGroupDetailDAO.
        DiffGroupDetailDAO theDao = (DiffGroupDetailDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffGroupId(argDto.getDiffGroupId());
        theDao.setDiffId(argDto.getDiffId());
        theDao.setDisplaySeq(argDto.getDisplaySeq());

        // Map of all the existing models by ID, used in the comparison to find which models are to be added/removed as children
        Map<DiffGroupDetailPropertyId, IDiffGroupDetailProperty> mapOfDiffGroupDetailPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (DiffGroupDetailPropertyId) e.getObjectId(), e -> e));
        // Empty the children list
        argModel.getProperties().clear();

        // Walk through incoming DTO children.
        for (DiffGroupDetailProperty dtoDiffGroupDetailProperty : argDto.getProperties())
        {
            // Each incoming child is matched by id against the existing children captured in the
            // map before the list was cleared. A match is overwritten in place; otherwise the
            // child mapper procures a new model. Example: existing children A and B with DTO
            // children B and C leave B reused and updated, C newly procured and A not added back.
            // Two existing children with equal ids make Collectors.toMap throw
            // IllegalStateException, and a null DTO property list throws NullPointerException at
            // this loop.
            MapperDiffGroupDetailProperty mapperDiffGroupDetailProperty = MapperDiffGroupDetailProperty.getInstance();
            // Create identifier for matching DTO.
            DiffGroupDetailPropertyId relModelId = mapperDiffGroupDetailProperty.createModelId(dtoDiffGroupDetailProperty);
            // Find existing list item to synchronize with DTO.
            IDiffGroupDetailProperty modelDiffGroupDetailProperty = mapperDiffGroupDetailProperty.dtoToModel(
                    dtoDiffGroupDetailProperty, mapOfDiffGroupDetailPropertyModelsById.get(relModelId), relModelId);
            // Add synchronized item to handle either update and/or add.
            argModel.addDiffGroupDetailProperty(modelDiffGroupDetailProperty);
        }

        // The model is the one passed in or procured above, now carrying the rebuilt property
        // list.
        return argModel;
    }

    public DiffGroupDetail modelToDto(IDiffGroupDetail argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DiffGroupDetail modelToDtoImpl(IDiffGroupDetail argModel, DiffGroupDetail argDto)
        throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new DiffGroupDetail();
        }

        super.modelToDtoImpl(argModel, argDto);
        DiffGroupDetailDAO theDao = (DiffGroupDetailDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffGroupId(theDao.getDiffGroupId());
        argDto.setDiffId(theDao.getDiffId());
        argDto.setDisplaySeq(theDao.getDisplaySeq());

        // The child list is always newly built and replaces any list argDto held. It follows the
        // model's order, and no model children give an empty list rather than null.
        List<DiffGroupDetailProperty> listDiffGroupDetailProperty = new ArrayList<>();
        for (IDiffGroupDetailProperty modelDiffGroupDetailProperty : argModel.getProperties())
        {
            // Per-child field mapping lives only in MapperDiffGroupDetailProperty, so the parent
            // mapper only assembles the list.
            listDiffGroupDetailProperty.add(MapperDiffGroupDetailProperty.getInstance().modelToDto(modelDiffGroupDetailProperty));
        }
        argDto.setProperties(listDiffGroupDetailProperty);

        return argDto;
    }
}
