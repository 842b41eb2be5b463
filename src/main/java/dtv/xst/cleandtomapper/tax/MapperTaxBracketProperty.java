/*
 * Maps a single tax bracket property between its DTO and its persistence model. It has no children
 * of its own, so each direction is a straight copy of fields between the DTO and the model's DAO.
 * MapperTaxBracket calls it once for each property of a bracket, and passes in the existing child
 * model when one matches.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxBracketProperty;
import dtv.xst.dao.tax.ITaxBracketProperty;
import dtv.xst.dao.tax.TaxBracketPropertyId;
import dtv.xst.dao.tax.impl.TaxBracketPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxBracketProperty extends AbstractCleanDTOMapper {

    /**
     * The shared instance. It is set once, from null, by getInstance.
     */
    private static AtomicReference<MapperTaxBracketProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without a lock. If two threads race, the one whose compareAndSet fails drops
     * its own mapper and returns the stored one.
     */
    public static MapperTaxBracketProperty getInstance() {
        MapperTaxBracketProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxBracketProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key repeats the parent bracket's three key fields and adds the property code. Within one
     * bracket, the property code alone tells the children apart, and MapperTaxBracket matches old
     * children by this key.
     */
    public TaxBracketPropertyId createModelId(TaxBracketProperty argDto) throws Exception {
        TaxBracketPropertyId id = new TaxBracketPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxBracketId(argDto.getTaxBracketId());
        id.setTaxBracketSequence(argDto.getTaxBracketSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITaxBracketProperty dtoToModel(TaxBracketProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITaxBracketProperty dtoToModel(TaxBracketProperty argDto,
                                  ITaxBracketProperty argModel,
                                  TaxBracketPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. An existing model, such as the matching child passed by
     * MapperTaxBracket, is updated in place. Otherwise a model is procured for the key from
     * argModelId, or from createModelId when that is null.
     */
    protected ITaxBracketProperty dtoToModelImpl(TaxBracketProperty argDto,
                               ITaxBracketProperty argModel,
                               TaxBracketPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        TaxBracketPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ITaxBracketProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a TaxBracketPropertyDAO, or the cast
        // throws ClassCastException. Every typed value field is copied as given, including nulls.
        TaxBracketPropertyDAO theDao = (TaxBracketPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxBracketId(argDto.getTaxBracketId());
        theDao.setTaxBracketSequence(argDto.getTaxBracketSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public TaxBracketProperty modelToDto(ITaxBracketProperty argModel) throws Exception {
        return modelToDtoImpl(argModel,null);    }
    /**
     * The reverse copy into argDto, or into a new DTO when argDto is null. A null model gives null
     * before any DTO is created.
     */
    protected TaxBracketProperty  modelToDtoImpl (ITaxBracketProperty  argModel,
                                TaxBracketProperty   argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new TaxBracketProperty  ();
        }

        super.modelToDtoImpl(argModel, argDto);

                    TaxBracketPropertyDAO theDao = (TaxBracketPropertyDAO) ((IDataModelImpl) argModel).getDAO();
            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setTaxBracketId(theDao.getTaxBracketId());
            argDto.setTaxBracketSequence(theDao.getTaxBracketSequence());
            argDto.setPropertyCode(theDao.getPropertyCode());
            argDto.setType(theDao.getType());
            argDto.setStringValue(theDao.getStringValue());
            argDto.setDateValue(theDao.getDateValue());
            argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
