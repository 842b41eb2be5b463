/*
 * Converts a single data loader summary property between its DTO and its persistence model. Its id
 * is the parent summary's key (organization id, file name, run time) plus a property code. The
 * value is held as a type together with separate string, date and decimal fields, and all of these
 * are copied one to one in both directions. MapperDataLoaderSummary calls dtoToModel with an
 * already matched model and id for each child, and calls modelToDto for each child model when it
 * builds its DTO list.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DataLoaderSummaryProperty;
import dtv.xst.dao.ctl.DataLoaderSummaryPropertyId;
import dtv.xst.dao.ctl.IDataLoaderSummaryProperty;
import dtv.xst.dao.ctl.impl.DataLoaderSummaryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDataLoaderSummaryProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper instance, created on the first getInstance call.
     */
    private static AtomicReference<MapperDataLoaderSummaryProperty> ATOMICINSTANCE = new AtomicReference<MapperDataLoaderSummaryProperty>();

    public static MapperDataLoaderSummaryProperty getInstance() {
        MapperDataLoaderSummaryProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDataLoaderSummaryProperty();
            // Losing the race to store the instance means returning the winner's mapper and
            // dropping the local one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The parent key fields come from this property DTO's own copies. MapperDataLoaderSummary uses
     * this id to find an existing child, so all four fields must equal those of the stored child
     * for its model to be reused.
     */
    public DataLoaderSummaryPropertyId createModelId(DataLoaderSummaryProperty argDto) throws Exception {
        DataLoaderSummaryPropertyId id = new DataLoaderSummaryPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setFileName(argDto.getFileName());
        id.setRunTime(argDto.getRunTime());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IDataLoaderSummaryProperty dtoToModel(DataLoaderSummaryProperty argDto) throws Exception {
        // With no model and no id, the id is derived from the DTO and the model is procured.
        return dtoToModel(argDto, null, null);
    }

    public IDataLoaderSummaryProperty dtoToModel(DataLoaderSummaryProperty argDto, IDataLoaderSummaryProperty argModel,
        DataLoaderSummaryPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDataLoaderSummaryProperty dtoToModelImpl(DataLoaderSummaryProperty argDto, IDataLoaderSummaryProperty argModel,
        DataLoaderSummaryPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // --- get the model id if not passed as parameter
        DataLoaderSummaryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // --- get the model if not passed as parameter
        if (argModel == null) {
            // Only reached when no existing model was passed in, for example when the parent found
            // no child with this id.
            argModel = procureModel(modelId, IDataLoaderSummaryProperty.class);
        }

        // --- delegate to super class to handle base clean dto properties
        super.dtoToModelImpl(argDto, argModel, modelId);

        // --- set all properties of the O/R map
        // --- map properties
        DataLoaderSummaryPropertyDAO theDao = (DataLoaderSummaryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // The casts require a model backed by DataLoaderSummaryPropertyDAO, or a
        // ClassCastException is thrown. Key fields are written to the DAO even for a reused model.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setFileName(argDto.getFileName());
        theDao.setRunTime(argDto.getRunTime());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the three value fields are copied as given; this mapper does not check which
        // value field matches the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        // Returns the given or procured model instance.
        return argModel;
    }

    public DataLoaderSummaryProperty modelToDto(IDataLoaderSummaryProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DataLoaderSummaryProperty modelToDtoImpl(IDataLoaderSummaryProperty argModel, DataLoaderSummaryProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // --- create dto if not passed as parameter
        if (argDto == null) {
            // A DTO passed by the caller is filled in place; otherwise a new one is made.
            argDto = new DataLoaderSummaryProperty();
        }

        // --- delegate to super class to handle base clean dto properties
        super.modelToDtoImpl(argModel, argDto);

        // --- set all properties of the O/R map
        // --- map properties
        DataLoaderSummaryPropertyDAO theDao = (DataLoaderSummaryPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // Reads every field back from the DAO, mirroring the writes in dtoToModelImpl field for
        // field.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setFileName(theDao.getFileName());
        argDto.setRunTime(theDao.getRunTime());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
