/*
 * Maps customer item account journals between DTO and model, layered on the customer account
 * journal mapper it extends. Both public entry points first check for the work order subtype and
 * send such objects to MapperWorkOrderAccountJournal. Everything else goes through the Impl
 * methods, which run the superclass mapping and then copy seven account state, date and amount
 * fields. The id type comes from the superclass package, and createModelId is inherited, since
 * this class declares neither.
 */
package dtv.xst.cleandtomapper.cat;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccountJournal;
import dtv.xst.cleandto.cwo.WorkOrderAccountJournal;
import dtv.xst.cleandtomapper.cwo.MapperWorkOrderAccountJournal;
import dtv.xst.dao.cat.CustomerAccountJournalId;
import dtv.xst.dao.cwo.IWorkOrderAccountJournal;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerItemAccountJournal extends dtv.xst.cleandtomapper.cat.MapperCustomerAccountJournal {

    /**
     * Separate holder from the superclass's, so this getInstance returns a
     * MapperCustomerItemAccountJournal.
     */
    private static AtomicReference<dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get an instance of MapperCustomerItemAccountJournal.
     *
     * @return dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal instance.
     */
    public static dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal getInstance() {
        dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountJournal();
            // Only the first compareAndSet wins a race, and every other caller returns the stored
            // instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public dtv.xst.dao.cat.ICustomerItemAccountJournal dtoToModel(CustomerItemAccountJournal argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A null DTO fails the instanceof test and reaches dtoToModelImpl, which returns null. A
     * non-null argModel of another type makes the cast throw ClassCastException; a null one
     * passes.
     */
    public dtv.xst.dao.cat.ICustomerItemAccountJournal dtoToModel(CustomerItemAccountJournal argDto, dtv.xst.dao.cat.ICustomerItemAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {

        // If the dto is an instance of a subclass of CustomerItemAccountJournal,
        // Redirect to the mapper of that subclass
        if (argDto instanceof WorkOrderAccountJournal) {
            return MapperWorkOrderAccountJournal.getInstance().dtoToModel((WorkOrderAccountJournal)argDto, (dtv.xst.dao.cwo.IWorkOrderAccountJournal)argModel, argModelId);
        }

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Picks or derives the id and procures a model when none is given, then maps the superclass
     * fields before this level's seven.
     */
    protected dtv.xst.dao.cat.ICustomerItemAccountJournal dtoToModelImpl(CustomerItemAccountJournal argDto, dtv.xst.dao.cat.ICustomerItemAccountJournal argModel, CustomerAccountJournalId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        CustomerAccountJournalId modelId;
        if (argModelId != null) {
            modelId = argModelId;
        } else {
            modelId = createModelId(argDto);
        }

        if (argModel == null) {
            argModel = procureModel(modelId, dtv.xst.dao.cat.ICustomerItemAccountJournal.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The seven fields are written to the DAO directly. The casts throw ClassCastException if
        // the model is not backed by a CustomerItemAccountJournalDAO.
        dtv.xst.dao.cat.impl.CustomerItemAccountJournalDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountJournalDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setCustAccountStateCode(argDto.getCustAccountStateCode());
        theDao.setAccountSetupDate(argDto.getAccountSetupDate());
        theDao.setLastActivityDate(argDto.getLastActivityDate());
        theDao.setAccountTotal(argDto.getAccountTotal());
        theDao.setActiveAccountPayments(argDto.getActiveAccountPayments());
        theDao.setActiveAccountTotal(argDto.getActiveAccountTotal());
        theDao.setAccountPayments(argDto.getAccountPayments());

        return argModel;
    }

    /**
     * Work order models go to their own mapper. Without this check they would be mapped only
     * through this class and its superclass.
     */
    public CustomerItemAccountJournal modelToDto(dtv.xst.dao.cat.ICustomerItemAccountJournal argModel) throws Exception {

        // If the model is an instance of a subclass of ICustomerItemAccountJournal,
        // Redirect to the mapper of that subclass
        if (argModel instanceof IWorkOrderAccountJournal) {
            return MapperWorkOrderAccountJournal.getInstance().modelToDto((IWorkOrderAccountJournal)argModel);
        }

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. Otherwise it fills the given DTO, or a new one, with the
     * superclass fields and then the seven item-account fields.
     */
    protected CustomerItemAccountJournal modelToDtoImpl(dtv.xst.dao.cat.ICustomerItemAccountJournal argModel, CustomerItemAccountJournal argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CustomerItemAccountJournal();
        }

        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.cat.impl.CustomerItemAccountJournalDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountJournalDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setCustAccountStateCode(theDao.getCustAccountStateCode());
        argDto.setAccountSetupDate(theDao.getAccountSetupDate());
        argDto.setLastActivityDate(theDao.getLastActivityDate());
        argDto.setAccountTotal(theDao.getAccountTotal());
        argDto.setActiveAccountPayments(theDao.getActiveAccountPayments());
        argDto.setActiveAccountTotal(theDao.getActiveAccountTotal());
        argDto.setAccountPayments(theDao.getAccountPayments());

        return argDto;
    }
}
