/*
 * Converts between the SequencePart DTO and the ISequencePart persistence model in both
 * directions, covering the part's formatting settings (prefix, suffix, encoding, check digit
 * algorithm, numeric flag, padding, initial and maximum value, increment, store and workstation
 * inclusion) and its list of part properties. dtoToModel resolves the id and model, lets the base
 * mapper update first, writes every setting to the SequencePartDAO, and then rebuilds the children
 * through MapperSequencePartProperty, reusing existing child models with a matching id. modelToDto
 * reads the same settings back and maps each child model to a DTO. One shared mapper per class
 * sits in a static AtomicReference.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.SequencePart;
import dtv.xst.cleandto.com.SequencePartProperty;
import dtv.xst.dao.com.ISequencePart;
import dtv.xst.dao.com.ISequencePartProperty;
import dtv.xst.dao.com.SequencePartId;
import dtv.xst.dao.com.SequencePartPropertyId;
import dtv.xst.dao.com.impl.SequencePartDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("unused") 
public class MapperSequencePart extends AbstractCleanDTOMapper {

    /**
     * Shared mapper instance; null until the first getInstance call.
     */
    private static AtomicReference<MapperSequencePart> ATOMICINSTANCE = new AtomicReference<>();

    public MapperSequencePart() {
        super();
    }

    /**
     * If several threads race on first use, each may construct a mapper, but compareAndSet keeps
     * only the first and the others return it, so every caller shares one instance.
     */
    public static MapperSequencePart getInstance() {
        MapperSequencePart mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSequencePart();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A part is keyed by organization and sequence id only, with no location, workstation or mode
     * as the Sequence key has. argDto must not be null.
     */
    public SequencePartId createModelId(SequencePart argDto) throws Exception {
        SequencePartId id = new SequencePartId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSequenceId(argDto.getSequenceId());
        return id;
    }


    public ISequencePart dtoToModel(SequencePart argDto) throws Exception {
        return dtoToModel(argDto, (ISequencePart)null, (SequencePartId)null);
    }

    public ISequencePart dtoToModel(SequencePart argDto, ISequencePart argModel, SequencePartId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A supplied id skips createModelId, and a supplied model skips
     * procureModel.
     */
    protected ISequencePart dtoToModelImpl(SequencePart argDto, ISequencePart argModel, SequencePartId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        SequencePartId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // There isn't already an initialized model, find one to use
            argModel = procureModel(modelId, ISequencePart.class);
        }

        /*  Call base class, Update the argModel with updated data in the argDTO */
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Needs an IDataModelImpl backed by a SequencePartDAO, otherwise these casts throw
        // ClassCastException. Each setting below is copied across as is, without any check of its
        // range.
        SequencePartDAO theDao = (SequencePartDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setPrefix(argDto.getPrefix());
        theDao.setSuffix(argDto.getSuffix());
        theDao.setEncode(argDto.getEncode());
        theDao.setCheckDigitAlgorithm(argDto.getCheckDigitAlgorithm());
        theDao.setNumeric(argDto.getNumeric());
        theDao.setPadLength(argDto.getPadLength());
        theDao.setPadCharacter(argDto.getPadCharacter());
        theDao.setInitialValue(argDto.getInitialValue());
        theDao.setMaxValue(argDto.getMaxValue());
        theDao.setValueIncrement(argDto.getValueIncrement());
        theDao.setIncludeStoreId(argDto.getIncludeStoreId());
        theDao.setStorePadLength(argDto.getStorePadLength());
        theDao.setIncludeWorkstationId(argDto.getIncludeWorkstationId());
        theDao.setWorkstationPadLength(argDto.getWorkstationPadLength());

        // Remove all existing child SequencePartProperty seeding map from existing models
        Map<SequencePartPropertyId,ISequencePartProperty> mapOfSequencePartPropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap(e -> ((SequencePartPropertyId)e.getObjectId()), e -> (ISequencePartProperty)e));
        // The id-to-model map must exist before this clear so that matching children survive as
        // the same objects. For example, existing children with property codes P1 and P2 and DTO
        // children P1 and P3 (same organization and sequence) end up as the updated P1 object plus
        // a newly procured P3, and P2 leaves the list. Duplicate ids among existing children make
        // Collectors.toMap throw IllegalStateException, and argDto.getProperties() must not be
        // null.
        argModel.getProperties().clear();
        // Serialize all SequencePartProperty
        for (SequencePartProperty dtoSequencePartProperty : argDto.getProperties()){
            // getInstance returns the same shared mapper on every pass.
            MapperSequencePartProperty mapperSequencePartProperty = MapperSequencePartProperty.getInstance();
            SequencePartPropertyId relModelId = mapperSequencePartProperty.createModelId(dtoSequencePartProperty);
            // The map lookup returns null for a new property code, so the child mapper procures a
            // fresh model.
            ISequencePartProperty modelSequencePartProperty = mapperSequencePartProperty.dtoToModel(dtoSequencePartProperty, mapOfSequencePartPropertyModelsById.get(relModelId), relModelId);
            argModel.addSequencePartProperty(modelSequencePartProperty);
        }
        return argModel;
    }


    /**
     * Always maps into a new SequencePart, because argDto is passed as null.
     */
    public SequencePart modelToDto(ISequencePart argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. The DAO cast has the same requirement as in dtoToModelImpl.
     */
    protected SequencePart modelToDtoImpl(ISequencePart argModel, SequencePart argDto) throws Exception {

        if (argModel == null) {
            return null; // Nothing to do 
        }
        if (argDto == null) {
            // There isn't already an initialized SequencePart, create one to updated.
            argDto = new SequencePart();
        }
        /* Call base class, Update the argDTO with updated data in the argModel */
        super.modelToDtoImpl(argModel, argDto);

        SequencePartDAO theDao = (SequencePartDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setPrefix(theDao.getPrefix());
        argDto.setSuffix(theDao.getSuffix());
        argDto.setEncode(theDao.getEncode());
        argDto.setCheckDigitAlgorithm(theDao.getCheckDigitAlgorithm());
        argDto.setNumeric(theDao.getNumeric());
        argDto.setPadLength(theDao.getPadLength());
        argDto.setPadCharacter(theDao.getPadCharacter());
        argDto.setInitialValue(theDao.getInitialValue());
        argDto.setMaxValue(theDao.getMaxValue());
        argDto.setValueIncrement(theDao.getValueIncrement());
        argDto.setIncludeStoreId(theDao.getIncludeStoreId());
        argDto.setStorePadLength(theDao.getStorePadLength());
        argDto.setIncludeWorkstationId(theDao.getIncludeWorkstationId());
        argDto.setWorkstationPadLength(theDao.getWorkstationPadLength());

        /*  Serialize the 1 to many - SequencePartProperty collection */
        List<SequencePartProperty> listSequencePartProperty = new ArrayList<>();
        // Children are converted in the model's iteration order into a new list.
        for (ISequencePartProperty modelSequencePartProperty : argModel.getProperties()){
            listSequencePartProperty.add(MapperSequencePartProperty.getInstance().modelToDto(modelSequencePartProperty));
        }
        // Replaces, rather than merges into, any list already on argDto.
        argDto.setProperties(listSequencePartProperty);

        return argDto;
    }

}
