/*
 * Converts a PafNfeItemProperty transfer object to its persistent model and back; MapperPafNfeItem
 * calls it for each property while mapping an item. To build the model, the code resolves a key,
 * gets a model when none is given, and copies the key and value fields onto a
 * PafNfeItemPropertyDAO. To build the DTO, it reads the same fields back into a new object.
 * getInstance shares one instance using the same lock-free compareAndSet pattern as the item
 * mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps transfer object
 * {@link dtv.xst.cleandto.countrypack.cpaf.PafNfeItemProperty} to and from its data model.
 *
 * @see dtv.xst.cleandto.countrypack.cpaf.PafNfeItemProperty
 *
 */
public class MapperPafNfeItemProperty extends AbstractCleanDTOMapper {

    /**
     * Set at most once, by the first compareAndSet in getInstance that succeeds.
     */
    private static AtomicReference<MapperPafNfeItemProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeItemProperty>();

    /**
     * Creates the shared mapper lazily. If a concurrent caller stores one first, compareAndSet
     * fails and that stored instance is returned instead.
     */
    public static MapperPafNfeItemProperty getInstance() {
        MapperPafNfeItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeItemProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the item key's eight fields plus propertyCode. MapperPafNfeItem uses it to match
     * DTO entries against existing property models, so two properties of one item are told apart
     * only by propertyCode.
     */
    public PafNfeItemPropertyId createModelId(PafNfeItemProperty argDto) throws Exception {
        PafNfeItemPropertyId id = new PafNfeItemPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public IPafNfeItemProperty dtoToModel(PafNfeItemProperty argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }

    public IPafNfeItemProperty dtoToModel(PafNfeItemProperty argDto, IPafNfeItemProperty argModel, PafNfeItemPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Returns null for a null argDto. Otherwise it reuses argModel, or procures a model for the
     * key, and copies the DTO fields onto the DAO, nulls included.
     */
    protected IPafNfeItemProperty dtoToModelImpl(PafNfeItemProperty argDto, IPafNfeItemProperty argModel, PafNfeItemPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // MapperPafNfeItem passes in the key it already built for its lookup, so the key is not
        // rebuilt here.
        PafNfeItemPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached only when the caller has no existing model, for example when the item
            // mapper's lookup found no match.
            argModel = procureModel(modelId, IPafNfeItemProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel,  modelId);

        // Fails with ClassCastException unless the model is an IDataModelImpl backed by a
        // PafNfeItemPropertyDAO.
        PafNfeItemPropertyDAO theDao = (PafNfeItemPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        // All three value fields are copied whatever type holds, so each keeps exactly the value
        // the DTO has, null included.
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    public PafNfeItemProperty modelToDto(IPafNfeItemProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto, or a new PafNfeItemProperty, from the DAO and returns it. A null model gives
     * null.
     */
    protected PafNfeItemProperty modelToDtoImpl(IPafNfeItemProperty argModel, PafNfeItemProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafNfeItemProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        PafNfeItemPropertyDAO theDao = (PafNfeItemPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setSequence(theDao.getSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }


}
